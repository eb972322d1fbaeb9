// Stand-in for the proxy interface that Realm's annotation processor generates for NewsList
// (Realm is not served by Maven Central): the accessors NewsList implements.
package io.realm;

public interface NewsListRealmProxyInterface {
    String realmGet$collectionId();
    void realmSet$collectionId(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$tag();
    void realmSet$tag(String value);
    String realmGet$image();
    void realmSet$image(String value);
    String realmGet$createdDate();
    void realmSet$createdDate(String value);
    String realmGet$newsTypeId();
    void realmSet$newsTypeId(String value);
    String realmGet$isVideo();
    void realmSet$isVideo(String value);
    String realmGet$shareUrl();
    void realmSet$shareUrl(String value);
}

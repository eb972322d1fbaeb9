package com.lorrevik.news.database;

import com.lorrevik.news.application.PCBApplication;
import com.lorrevik.news.dashboard.model.BannerNews;
import com.lorrevik.news.dashboard.model.BreakingNews;
import com.lorrevik.news.dashboard.model.DashboardData;
import com.lorrevik.news.dashboard.model.RegionNews;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.util.Constant;
import com.lorrevik.news.util.Utility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

/**
 * Class to manage database operations
 */

public class DatabaseManager {

    /**
     * Created on the first getInstance call; the check and the assignment are not synchronized, so
     * first access should come from a single thread.
     */
    private static DatabaseManager mInstance;
    private static final String TAG = DatabaseManager.class.getSimpleName();

    /**
     * Realm is initialised and the default configuration is set here, so that every
     * Realm.getDefaultInstance call below opens this database.
     */
    private DatabaseManager() {
        Realm.init(PCBApplication.getInstance().getApplicationContext());
        // A schema version change deletes the stored data instead of migrating it, so the cached
        // news is fetched again.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(Constant.DATABASE_NAME)
                .schemaVersion(Constant.DATABASE_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    public static DatabaseManager getInstance() {
        if (mInstance == null)
            mInstance = new DatabaseManager();
        return mInstance;
    }

    /**
     * Method to save dashboard
     *
     * @param dashboardData {@link DashboardData}
     */
    public void saveDashboard(final DashboardData dashboardData) {
        Realm realm = Realm.getDefaultInstance();

        // Deletes and inserts run in one transaction, so readers see either the old dashboard or
        // the new one, never a mix.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All three tables are cleared first so that items missing from the new response
                // are not kept.
                RealmResults<BannerNews> banner = realm.where(BannerNews.class).findAll();
                banner.deleteAllFromRealm();

                RealmResults<RegionNews> region = realm.where(RegionNews.class).findAll();
                region.deleteAllFromRealm();

                RealmResults<BreakingNews> breaking = realm.where(BreakingNews.class).findAll();
                breaking.deleteAllFromRealm();

                realm.insertOrUpdate(dashboardData.getBanner());
                realm.insertOrUpdate(dashboardData.getBreaking());
                realm.insertOrUpdate(dashboardData.getRegions());
            }
        });
        realm.close();
    }

    /**
     * Method to get dashboard data
     *
     * @return {@link DashboardData}
     */
    public DashboardData getDashboardData() {
        // Empty tables give empty lists rather than null, so the returned DashboardData is never
        // null.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BannerNews> banner = realm.where(BannerNews.class).findAll();
        RealmResults<RegionNews> region = realm.where(RegionNews.class).findAll();
        RealmResults<BreakingNews> breaking = realm.where(BreakingNews.class).findAll();

        DashboardData dashboardData = new DashboardData();
        // copyFromRealm detaches the objects, so the lists can still be used after this Realm
        // instance is gone.
        dashboardData.setBanner(realm.copyFromRealm(banner));
        dashboardData.setBreaking(realm.copyFromRealm(breaking));
        dashboardData.setRegions(realm.copyFromRealm(region));
        realm.close();
        return dashboardData;
    }

    /**
     * Method to save news list data in database
     *
     * @param newsLists list of newsLists to save in the database
     * @param typeId    indicating the type to which the list belongs
     */
    public void saveNewsList(final List<NewsList> newsLists, final String typeId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the rows of this typeId are replaced; other news types stay cached.
                RealmResults<NewsList> newsList = realm.where(NewsList.class).equalTo("newsTypeId", typeId).findAll();
                newsList.deleteAllFromRealm();

                realm.insertOrUpdate(newsLists);
            }
        });
        realm.close();
    }

    /**
     * Method to get news list from database based on the type
     *
     * @param newsTypeId news type id
     * @return list of news belonging to the type
     */
    public List<NewsList> getNewsList(String newsTypeId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<NewsList> newsList = realm.where(NewsList.class).equalTo("newsTypeId", newsTypeId).findAll();
        List<NewsList> copies = newsList == null ? null : realm.copyFromRealm(newsList);
        realm.close();
        return copies;
    }

    /**
     * Method to get news list from database based on its category
     *
     * @param newsTypeId category of the news
     * @param startIndex index from which the request is to be done
     * @param endIndex   index at which the request should be stopped reading
     * @return list of news
     */
    public List<NewsList> getNewsList(String newsTypeId, int startIndex, int endIndex) {
        Realm realm = Realm.getDefaultInstance();
        // Returns null when there are no rows or startIndex is past the end, and an endIndex
        // beyond the size is cut to the size. Example: with 25 rows, start 20 and end 30 return
        // rows 20 to 24, and start 25 returns an empty list.
        List<NewsList> newsLists = realm.where(NewsList.class).equalTo("newsTypeId", newsTypeId).findAll();

        /**
         * Check whether the newsList is empty or startIndex is beyond the list size
         */
        if (Utility.isEmpty(newsLists) || startIndex > newsLists.size()) {
            realm.close();
            return null;
        }

        List<NewsList> copies = Utility.isEmpty(newsLists) ? null : endIndex <= newsLists.size() ? realm.copyFromRealm(newsLists.subList(startIndex, endIndex))
                : realm.copyFromRealm(newsLists.subList(startIndex, newsLists.size()));
        realm.close();
        return copies;
    }
}

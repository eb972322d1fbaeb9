/*
 * Exposes a static registerUser hook that takes a user id and a Firebase token.
 */
package com.lorrevik.news.register;

public class RegisterUtil {

    public static void registerUser(String userId, String firebaseToken) {
    }
}

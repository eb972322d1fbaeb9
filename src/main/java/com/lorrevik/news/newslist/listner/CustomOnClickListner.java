/*
 * Declares one callback that receives a position as an int.
 */
package com.lorrevik.news.newslist.listner;

public interface CustomOnClickListner {
    public void getPosition(int pos);
}

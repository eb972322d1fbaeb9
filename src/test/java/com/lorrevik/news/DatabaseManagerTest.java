/*
 * Tests of DatabaseManager's news storage. Rows are saved per news type, and a new save of a type
 * replaces only that type's rows. Reads take a window of positions from a start to an end.
 */
package com.lorrevik.news;

import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.newsdetail.model.NewsList;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DatabaseManagerTest extends AppTestCase {

    /**
     * Builds count items of one type whose collection ids count up from the given start; for
     * example ("2", 100, 3) gives ids 100, 101 and 102.
     */
    private static List<NewsList> news(String typeId, int from, int count) {
        List<NewsList> news = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            NewsList item = new NewsList();
            item.setCollectionId(String.valueOf(i));
            item.setNewsTypeId(typeId);
            news.add(item);
        }
        return news;
    }

    @Test
    public void pagedReadGivesTheStoredRowsOfTheWindow() {
        DatabaseManager db = DatabaseManager.getInstance();
        // Before any save, reading a type gives null rather than an empty list.
        assertNull(db.getNewsList("1", 0, 10));

        db.saveNewsList(news("1", 0, 25), "1");
        db.saveNewsList(news("2", 100, 3), "2");
        assertEquals("0", db.getNewsList("1", 0, 10).get(0).getCollectionId());
        assertEquals(10, db.getNewsList("1", 10, 20).size());
        List<NewsList> tail = db.getNewsList("1", 20, 30);
        assertEquals(5, tail.size());
        assertEquals("20", tail.get(0).getCollectionId());
        // A start of 25 equals the stored count and gives an empty list, while a start of 26 lies
        // past it and gives null. A window that ends past the count is cut short, so 20 to 30 over
        // 25 rows gives 5.
        assertEquals(0, db.getNewsList("1", 25, 35).size());
        assertNull(db.getNewsList("1", 26, 36));
        assertEquals(3, db.getNewsList("2", 0, 10).size());
    }

    @Test
    public void savingATypeReplacesOnlyThatTypesRows() {
        DatabaseManager db = DatabaseManager.getInstance();
        db.saveNewsList(news("1", 0, 5), "1");
        db.saveNewsList(news("2", 100, 3), "2");
        db.saveNewsList(news("1", 50, 2), "1");

        List<NewsList> typeOne = db.getNewsList("1");
        assertEquals(2, typeOne.size());
        assertEquals("50", typeOne.get(0).getCollectionId());
        assertEquals(3, db.getNewsList("2").size());
    }
}

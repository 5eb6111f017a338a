/*
 * Exercises the RPC request methods against the stub server that StubServerRule runs for each
 * test. Each call gets a fresh Reply. The test blocks on await() and then reads the result or
 * error the callback stored there. The cases cover news by category and by keyword with paging,
 * comment listing and posting, an error reply, and a style file that is uploaded and then read
 * back over plain HTTP.
 */
package com.cybelio.aquazee.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.StubServerRule.Reply;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.model.CommentJSON;
import com.cybelio.aquazee.model.NewsJSON;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RPCTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Reply.result is loosely typed, so this waits for the reply and casts it to a list of
     * whatever element type the caller names, as in RPCTest.<NewsJSON>list(environment).
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Reply reply) {
        return (List<T>) reply.await().result;
    }

    @Test
    public void newsByCategoryAndByKeyword() {
        Reply environment = new Reply();
        // Category 59, page 1: every item must have Environment as its first category. An empty
        // page would pass the loop without checking anything.
        RPC.requestGetNewsByCategory(59, 1, environment);
        for (NewsJSON news : RPCTest.<NewsJSON>list(environment))
            assertEquals("Environment", news.listCategory.get(0).name);

        Reply found = new Reply();
        RPC.requestGetNewsByKeyword("SALMON", 1, found);
        List<NewsJSON> news = list(found);
        assertEquals(1, news.size());
        assertEquals("New salmon farm opens in Bergen", news.get(0).title);

        Reply secondPage = new Reply();
        RPC.requestGetNewsByKeyword("salmon", 2, secondPage);
        assertTrue(list(secondPage).isEmpty());
    }

    @Test
    public void commentsListedByPageAndPosted() {
        Reply page2 = new Reply();
        // Post 1 has exactly two comments on page 2 before anything is posted.
        RPC.requestGetListComment(1, 2, page2);
        assertEquals(2, list(page2).size());

        Reply posted = new Reply();
        RPC.requestPostComment(1, "Ann", "ann@aquazee.test", "Nice farm", posted);
        CommentJSON comment = (CommentJSON) posted.await().result;
        assertEquals("Ann", comment.commentAuthor);

        Reply again = new Reply();
        // Page 2 is read again after the post, and the new comment is its third entry (index 2). A
        // post is therefore appended after the existing comments.
        RPC.requestGetListComment(1, 2, again);
        List<CommentJSON> comments = list(again);
        assertEquals("Nice farm", comments.get(2).commentText);
    }

    @Test
    public void anErrorReplyReachesOnErrorWithTheServerMessage() {
        Reply reply = new Reply();
        RPC.requestPostComment(1, "Ann", "ann@aquazee.test", "", reply);

        assertEquals("Missing comment", reply.await().error);
    }

    @Test
    public void styleFileUploadedThenDownloaded() throws Exception {
        File file = File.createTempFile("style", ".xml");
        Files.write(file.toPath(), "<style>uploaded</style>".getBytes(StandardCharsets.UTF_8));
        Reply reply = new Reply();

        RPC.uploadStyleSetting(file, reply);

        assertEquals("saved", reply.await().result);
        // The upload is checked by fetching the file straight from the server URL rather than
        // through RPC.
        try (InputStream in = new URL(AppConstant.API_URL + "index.php?function=get-style-setting").openStream()) {
            assertEquals("<style>uploaded</style>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

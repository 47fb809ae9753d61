/*
 * Checks NetPageLoader.paginate on a 300-paragraph chapter laid out for a 480×800 display. There
 * must be more than one page, and joining the lines back must give the title and body exactly.
 * Title text is taken from the first titleLines lines of the page at position 0, and everything
 * else counts as body. Any dropped, repeated or reordered character therefore fails the
 * comparison.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void aLongChapterSplitsIntoPagesThatHoldAllItsTextInOrder() {
        CollBookBean book = new CollBookBean();
        book.set_id("paging");
        NetPageLoader loader = new NetPageLoader(new PageView(RuntimeEnvironment.getApplication()), book);
        // The display size must be set before paginate so that line width and page height are
        // known.
        loader.prepareDisplay(480, 800);
        StringBuilder body = new StringBuilder(), expected = new StringBuilder();
        for (int i = 1; i <= 300; i++) {
            body.append("\u3000\u3000第").append(i).append("段，雨停了，街上的灯一盏一盏亮起来。\n");
            // The expected text leaves out each paragraph's newline: the paginated lines must not
            // contain the break, though the leading full-width spaces must remain.
            expected.append("\u3000\u3000第").append(i).append("段，雨停了，街上的灯一盏一盏亮起来。");
        }
        List<PageLoader.TxtPage> pages = loader.paginate("第一章 长安", body.toString());
        assertTrue(pages.size() > 1);
        StringBuilder title = new StringBuilder(), text = new StringBuilder();
        for (PageLoader.TxtPage page : pages) {
            for (int i = 0; i < page.lines.size(); i++) {
                (page.position == 0 && i < page.titleLines ? title : text).append(page.lines.get(i));
            }
        }
        assertEquals("第一章 长安", title.toString());
        assertEquals(expected.toString(), text.toString());
    }
}

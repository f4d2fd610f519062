/*
 * Opens the articles tab and checks the following: four category tabs; the "All articles" list,
 * with five articles on the first page and a sixth after scrolling; the first row's fields; a
 * category tab limited to its two articles; an article's HTML opening in a WebView, and back; and
 * a pull to refresh. page finds a tab's list by the fragment tag "f" plus its position. articles
 * counts only the Article items in the adapter's list.
 */
package com.syvivan.app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseFragment;
import com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentFragment;

import com.syvivan.app.data.db.model.knowledgeBase.Article;
import com.syvivan.app.ui.fragment.video.EndlessAdapter;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

/** Knowledge base: tabs, paged article lists, article content and back. */
public class KnowledgeBaseTest extends ContentTestBase {

    private RecyclerView page(int position) {
        KnowledgeBaseFragment base = shown();
        // A page whose fragment is not there under its tag makes the lookup fail with an exception
        // rather than return null.
        View page = base.getChildFragmentManager().findFragmentByTag("f" + position).requireView();
        return page.findViewById(R.id.knowledge_base_recycler_view);
    }

    private static long articles(RecyclerView list) {
        // The adapter's list can hold items of other kinds; only Article instances are counted.
        return ((EndlessAdapter) list.getAdapter()).getMItems().stream().filter(item -> item instanceof Article).count();
    }

    @Test
    public void tabsListsArticleAndBack() {
        openTab(R.id.articles);
        TabLayout tabs = view(R.id.knowledge_base_tab_layout);
        // The tabs come from the server, so the test waits for all four.
        await("the category tabs", () -> tabs.getTabCount() == 4);
        for (int i = 0; i < 4; i++)
            assertEquals(Arrays.asList("All articles", "Training", "Nutrition", "Mindset").get(i), tabs.getTabAt(i).getText().toString());

        // All articles: the server's first page holds 5; the sixth comes with the next page on scroll.
        RecyclerView all = page(0);
        // At least 5, because the next page may already have arrived by the time the check runs.
        await("the first page", () -> articles(all) >= 5);
        // Scrolling to the last item is what brings in the next page.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        await("the second page", () -> articles(all) == 6);
        all.scrollToPosition(0);
        // After scrolling back, the top row has to be bound again before its fields can be read.
        await("the top of the list", () -> column(all, R.id.article_title).get(0).equals("How to brace for a squat"));
        View first = all.getChildAt(0);
        assertEquals("How to brace for a squat", ((android.widget.TextView) first.findViewById(R.id.article_title)).getText().toString());
        assertEquals("Training", ((android.widget.TextView) first.findViewById(R.id.article_type_label)).getText().toString());
        assertEquals("Kim Novak", ((android.widget.TextView) first.findViewById(R.id.article_author_name)).getText().toString());
        // Expected as yesterday in US English with the pattern "MMM dd, yyyy", which always gives
        // a two-digit day.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)),
                ((android.widget.TextView) first.findViewById(R.id.article_date)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_new_badge).getVisibility());

        // A category tab lists only its articles.
        tabs.getTabAt(2).select();
        // Compares the titles in order with exact list equality, so any extra article or a
        // different order on the Nutrition tab fails.
        await("the nutrition page", () -> ((EndlessAdapter) page(2).getAdapter()).getMItems().stream()
                .filter(item -> item instanceof Article).map(item -> ((Article) item).getTitle()).collect(Collectors.toList())
                .equals(Arrays.asList("Protein on training days", "Hydration basics")));

        // Tapping an article opens its HTML; back returns to the tabs.
        tabs.getTabAt(0).select();
        await("all articles again", () -> page(0).getChildCount() > 0);
        page(0).getChildAt(0).performClick();
        await("the article content", () -> shown() instanceof KnowledgeBaseContentFragment
                && shadowOf((WebView) view(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) view(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("squat"));
        ((ViewGroup) view(R.id.knowledge_base_content_toolbar)).getChildAt(0).performClick();
        await("the knowledge base", () -> shown() instanceof KnowledgeBaseFragment);

        // A pull reloads the first page; the spinner stops once it is in.
        await("the list", () -> page(0).getChildCount() > 0);
        // The list's direct parent is its SwipeRefreshLayout.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page(0).getParent();
        pull(refresh);
        // pull has already asserted that the spinner started, so a stopped spinner here means the
        // reload came in.
        await("the reload", () -> !refresh.isRefreshing());
    }
}

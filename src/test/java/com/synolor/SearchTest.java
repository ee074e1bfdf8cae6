/*
 * Robolectric tests for search: the path from the home menu to the results list, the index
 * activity_search_2 builds from the encrypted config XML, and SearchAdapter's word filter. rows
 * reads results back from the RecyclerView's first child. open writes a plain config, encrypts it
 * in place with NotificationStore.encryptFile and builds activity_search_2 on it. A submitted
 * query is also looked up in the app's recent-suggestions provider.
 */
package com.synolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import app.handlers.NotificationStore;
import app.handlers.SearchAdapter;
import app.handlers.SearchItem;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void homeMenuOpensSearchWhichListsFiltersRemembersAndOpensAResult() throws Exception {
        Activity search = AppStart.click(AppStart.start(new Intent(app, activity_main.class)), "Search");
        assertEquals(activity_search.class, search.getClass());
        Activity list = AppStart.click(search, "Search chapters and solutions");
        assertEquals(10, rows(list).size());
        SearchView box = list.findViewById(R.id.searchView);
        // Every word must match: "gravitation q2" keeps one row, and "gravitation zebra" keeps
        // none.
        box.setQuery("gravitation q2", false);
        assertEquals(List.of("1. Gravitation Q2. Numericals"), rows(list));
        box.setQuery("gravitation zebra", false);
        assertEquals(List.of(), rows(list));

        // Robolectric's SearchManager has no searchable info, so the SearchView cannot send the submit: send its intent.
        Intent submit = new Intent(Intent.ACTION_SEARCH).setPackage(app.getPackageName()).putExtra(SearchManager.QUERY, "Gravitation Q2");
        // resolveActivity finds this package's activity for ACTION_SEARCH, and setting its class
        // name makes the intent start that activity.
        submit.setClassName(app, app.getPackageManager().resolveActivity(submit, 0).activityInfo.name);
        Activity found = AppStart.start(submit);
        assertEquals(List.of("1. Gravitation Q2. Numericals"), rows(found));
        Uri suggest = Uri.parse("content://com.synolor.search_suggestion_provider/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        String saved = null;
        // The saved query may show up only after a delay. The provider is polled up to 100 times
        // with a 20 ms sleep after each try, about 2 s in all, until a row comes back for "grav".
        for (int i = 0; i < 100 && saved == null; i++, Thread.sleep(20)) {
            try (Cursor c = app.getContentResolver().query(suggest, null, " ?", new String[] {"grav"}, null)) {
                saved = c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)) : null;
            }
        }
        assertEquals("Gravitation Q2", saved);
        assertEquals(activity_pdf.class, AppStart.click(found, "1. Gravitation Q2. Numericals").getClass());
    }

    @Test
    public void indexTakesChapterPdfAndEachSolutionAndLeavesTheConfigEncrypted() throws Exception {
        // Only some of these entries should be indexed: read, other_pdf, the comment, the empty
        // solutions and the empty Soon chapter add nothing.
        Activity a = open("<c><class name=\"C9\"><m name=\"Med\"><s name=\"Geo\">"
                + "<chapter name=\"Maps\"><chapter_pdf name=\"P\" value=\"/m.pdf\"/><read name=\"Read\" value=\"/m.txt\"/>"
                + "<other_pdf name=\"X\" value=\"/x.pdf\"/><solutions name=\"Ex\"><que name=\"Q1\" value=\"/q1.html\"/>"
                + "<!-- note --><que name=\"Q2\" value=\"/q2.pdf\"/></solutions><solutions name=\"None\"/></chapter>"
                + "<practice name=\"Paper\"><chapter_pdf name=\"P\" value=\"/p.pdf\"/></practice><chapter name=\"Soon\"/>"
                + "</s></m></class></c>");
        // Items take file, title, subject and class. A solution's title is the chapter name, a
        // space and the que name, as in "Maps Q1"; practice's PDF takes the practice name. The
        // medium name Med appears nowhere.
        assertEquals(Arrays.asList(new SearchItem("/m.pdf", "Maps", "Geo", "C9"), new SearchItem("/q1.html", "Maps Q1", "Geo", "C9"),
                new SearchItem("/q2.pdf", "Maps Q2", "Geo", "C9"), new SearchItem("/p.pdf", "Paper", "Geo", "C9")),
                ((activity_search_2) a).m_Adapter.getSearchItems());
        // The index must leave the encrypted config as it found it, so no plain chapter tag is on
        // disk.
        assertFalse(new String(Files.readAllBytes(config().toPath())).contains("<chapter"));
    }

    @Test
    public void rowIconAndViewerFollowTheFileType() throws Exception {
        Activity a = open("<c><class name=\"C\"><m name=\"M\"><s name=\"S\"><chapter name=\"Ch\"><solutions name=\"E\">"
                + "<que name=\"html\" value=\"/q.html\"/><que name=\"pdf\" value=\"/q.pdf\"/><que name=\"none\" value=\"\"/>"
                + "</solutions></chapter></s></m></class></c>");
        ViewGroup items = (ViewGroup) ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0);
        // Index i pairs the html, pdf and empty-value rows with the icon, viewer and file extra
        // each should give.
        int[] icons = {R.drawable.ic_que_ans, R.drawable.ic_pdf_2, R.drawable.ic_404};
        Class<?>[] viewers = {activity_solutions_html.class, activity_pdf.class, activity_solutions_html.class};
        String[] files = {"/q.html", "/q.pdf", ""};
        for (int i = 0; i < 3; i++) {
            View row = items.getChildAt(i);
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.post_profileView)).getDrawable()).getCreatedFromResId());
            row.performClick();
            Intent opened = shadowOf(a).getNextStartedActivity();
            assertEquals(viewers[i].getName(), opened.getComponent().getClassName());
            // Only the PDF viewer takes pdf_file_name. The others, the empty value included, take
            // html_file_name, and no row sends a version.
            assertEquals(files[i], opened.getStringExtra(i == 1 ? "pdf_file_name" : "html_file_name"));
            assertNull(opened.getStringExtra("pdf_file_version"));
        }
    }

    @Test
    public void filterNeedsEveryWordInChapterClassOrSubjectIgnoringCase() {
        SearchItem geo = new SearchItem("/g.html", "1. Maps Q1", "Geography", "Class 9");
        SearchItem sci = new SearchItem("/s.pdf", "1. Gravitation", "Science Part 1", "Class 10");
        SearchAdapter adapter = new SearchAdapter(app, new ArrayList<>(List.of(geo, sci)));
        // Blank and all-space queries keep both items. "CLASS  maps" ignores case and the double
        // space and keeps geo. Adding "gravitation" needs one item with both chapter words, so
        // none match. "10 science" matches sci's class and subject. "html" finds nothing, since
        // the file path is not searched.
        String[] queries = {"", "   ", "CLASS  maps", "class maps gravitation", "10 science", "html"};
        List<?>[] expected = {List.of(geo, sci), List.of(geo, sci), List.of(geo), List.of(), List.of(sci), List.of()};
        for (int i = 0; i < queries.length; i++) {
            adapter.getFilter().filter(queries[i]);
            assertEquals(queries[i], expected[i], adapter.getSearchItems());
        }
    }

    private Activity open(String xml) throws Exception {
        File config = config();
        Files.write(config.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // The screen reads the config in encrypted form, so the plain XML is encrypted in place
        // before the screen is built.
        NotificationStore.encryptFile(app, config);
        return Robolectric.buildActivity(activity_search_2.class, new Intent(app, activity_search_2.class)).setup().get();
    }

    private File config() {
        return new File(app.getFilesDir().getPath() + app.getString(R.string.config_file));
    }

    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        ViewGroup items = (ViewGroup) ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            out.add(((TextView) items.getChildAt(i).findViewById(R.id.name_Text_View)).getText().toString());
        }
        return out;
    }
}

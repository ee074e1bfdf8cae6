/*
 * Shows a searchable list of study files built from an XML configuration kept on internal storage.
 * onCreate sets up the toolbar and an expanded search view. It then decrypts the config file,
 * parses it, encrypts it again and walks the nested elements to fill SearchItem entries for a
 * RecyclerView adapter. When started with a search intent, it filters the adapter by the query and
 * saves the query as a recent suggestion. After that, each text change in the search view filters
 * the same adapter through QueryTextListener.
 */
package com.synolor

import android.app.SearchManager
import android.content.Intent
import android.content.SearchRecentSuggestionsProvider
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.NotificationStore
import app.handlers.SearchAdapter
import app.handlers.SearchItem
import org.w3c.dom.Node
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory

class activity_search_2 : AppCompatActivity() {

    /**
     * Assigned only after the config file is parsed in onCreate; both the intent query path and
     * QueryTextListener filter through it.
     */
    lateinit var m_Adapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_2)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        findViewById<SearchView>(R.id.searchView).setIconifiedByDefault(false) //Expand it by default
        findViewById<SearchView>(R.id.searchView).requestFocus()

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // Ties the view to the searchable info registered for this activity's component.
        findViewById<SearchView>(R.id.searchView).setSearchableInfo(searchManager.getSearchableInfo(componentName))
        val textListener = QueryTextListener()
        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(textListener)


        // Lookup the recyclerview in activity layout
        val rvSearchItems = findViewById<View>(R.id.recyclerView) as RecyclerView
        rvSearchItems.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        val searchItems = ArrayList<SearchItem>()
        //Fill searchItems from the configuration file
        val configFileAbsolutePath = filesDir.path + resources.getString(R.string.config_file)
        // The path is filesDir.path joined to the resource string by plain concatenation, with no
        // separator added in code.
        val configFile = File(configFileAbsolutePath)
        val dbf = DocumentBuilderFactory.newInstance()
        val db = dbf.newDocumentBuilder()
        // The config file must exist and be well-formed XML; parse throws otherwise, and nothing
        // in onCreate catches it.
        // The file is stored encrypted: decrypted in place, parsed, then encrypted again.
        NotificationStore.decryptFile(this, configFile)
        val doc = db.parse(configFile)
        NotificationStore.encryptFile(this, configFile)

        // getElementsByTagName matches at any depth in document order; each match is treated as
        // the class level, and the levels below it are its direct children.
        val classList = doc.getElementsByTagName(resources.getString(R.string.A1_Tag))

        // Nesting: class > medium > subject > chapter > chapter_pdf / solutions
        for (classIndex in 0 until classList.length) {
            val classNode = classList.item(classIndex)
            // Child lists include whitespace text nodes between tags, so each level keeps only
            // element nodes.
            if (classNode.nodeType == Node.ELEMENT_NODE) {
                val mediumList = classNode.childNodes
                for (mediumIndex in 0 until mediumList.length) {
                    val mediumNode = mediumList.item(mediumIndex)
                    if (mediumNode.nodeType == Node.ELEMENT_NODE) {
                        val subjectList = mediumNode.childNodes
                        for (subjectIndex in 0 until subjectList.length) {
                            val subjectNode = subjectList.item(subjectIndex)
                            if (subjectNode.nodeType == Node.ELEMENT_NODE) {
                                val chapterList = subjectNode.childNodes
                                for (chapterIndex in 0 until chapterList.length) {
                                    val chapterNode = chapterList.item(chapterIndex)
                                    // Chapters without children are skipped; chapter_pdf and
                                    // solutions are the only child names acted on.
                                    if (chapterNode.nodeType == Node.ELEMENT_NODE && chapterNode.hasChildNodes()) {
                                        val fileTagsList = chapterNode.childNodes
                                        for (fileIndex in 0 until fileTagsList.length) {
                                            val fileNode = fileTagsList.item(fileIndex)
                                            if (fileNode.nodeType == Node.ELEMENT_NODE) {
                                                if ("chapter_pdf" == fileNode.nodeName) {
                                                    // Each attribute read here must exist: getNamedItem
                                                    // returns null for a missing name, and reading
                                                    // nodeValue on it throws.
                                                    val fileURL = fileNode.attributes.getNamedItem("value").nodeValue
                                                    val className = classNode.attributes.getNamedItem("name").nodeValue
                                                    val medium = mediumNode.attributes.getNamedItem("name").nodeValue
                                                    val subject = subjectNode.attributes.getNamedItem("name").nodeValue
                                                    val chapter = chapterNode.attributes.getNamedItem("name").nodeValue
                                                    // A chapter_pdf element gives one item titled with
                                                    // the bare chapter name.
                                                    searchItems.add(SearchItem(fileURL, chapter, subject, className))
                                                } else if ("solutions" == fileNode.nodeName && fileNode.hasChildNodes()) {
                                                    val solutionList = fileNode.childNodes
                                                    for (solutionIndex in 0 until solutionList.length) {
                                                        val solutionNode = solutionList.item(solutionIndex)
                                                        if (solutionNode.nodeType == Node.ELEMENT_NODE) {
                                                            val questionName = solutionNode.attributes.getNamedItem("name").nodeValue
                                                            val fileURL = solutionNode.attributes.getNamedItem("value").nodeValue
                                                            val className = classNode.attributes.getNamedItem("name").nodeValue
                                                            val medium = mediumNode.attributes.getNamedItem("name").nodeValue
                                                            val subject = subjectNode.attributes.getNamedItem("name").nodeValue
                                                            // Each solution becomes its own item titled chapter
                                                            // plus question name; chapter "Algebra" with
                                                            // question "Q1" gives "Algebra Q1".
                                                            val chapter = "${chapterNode.attributes.getNamedItem("name").nodeValue} $questionName"
                                                            searchItems.add(SearchItem(fileURL, chapter, subject, className))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The adapter gets the full list; the filters below narrow what it shows.
        m_Adapter = SearchAdapter(this, searchItems)
        rvSearchItems.setAdapter(m_Adapter)

        if (Intent.ACTION_SEARCH == intent.action) {

            val query = intent
                    .getStringExtra(SearchManager.QUERY)
            if (query != null) {
                //Filter the list with the query string
                findViewById<SearchView>(R.id.searchView).setQuery(query, false)
                m_Adapter.SearchFilter().filter(query)
                //Save query in SearchRecentSuggestions
                val suggestions = SearchRecentSuggestions(this,
                        "com.synolor.search_suggestion_provider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES)
                suggestions.saveRecentQuery(query, null)
            }
        }
    }

    /**
     * Implements both the AppCompat and the framework listener interfaces, but only the AppCompat
     * SearchView is registered with it here.
     */
    private inner class QueryTextListener : SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {

        override fun onQueryTextChange(newText: String?): Boolean {
            //Called whenever user type a character in SearchBox
            m_Adapter.SearchFilter().filter(newText)
            // Returning false leaves the SearchView's own handling in place after the filter runs.
            return false
        }

        /**
         * Returning false hands submit to the SearchView's default action instead of consuming it
         * here.
         */
        override fun onQueryTextSubmit(query: String?): Boolean {
            //Called when user press search button.
            return false
        }
    }

}

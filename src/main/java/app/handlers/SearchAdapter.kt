/*
 * Lists searchable items in a RecyclerView and narrows them with a word-based filter. items keeps
 * the full list, and searchItems is the list on screen. searchItems starts as the same object and
 * is replaced in publishResults with either that full list or a new list of matches. Filter runs
 * performFiltering off the main thread and publishResults on it. Tapping a row opens a PDF or HTML
 * viewer, chosen by the file name read from the row.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolor.R
import com.synolor.activity_pdf
import com.synolor.activity_solutions_html
import java.util.Locale

class SearchAdapter(private val context: Context, itemList: ArrayList<SearchItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The full list is never modified here; each filter run starts from it, so a query can both
     * narrow and widen the results.
     */
    private val items = itemList
    var searchItems = itemList

    override fun getItemCount(): Int {
        return searchItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_single_item, parent, false)
        return SearchAdapter.SearchViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder:SearchViewHolder  = holder as SearchViewHolder
        val current = searchItems[position]
        viewHolder.nameText.text = current.chapter
        viewHolder.subjectText.text = current.subject
        viewHolder.classText.text = current.className
        viewHolder.fileNameText.text = current.fileName
        // The checks go in order: "a.html" gets the question icon and "b.pdf" the PDF icon. A name
        // containing both substrings counts as html. A null or empty name gets the 404 icon. Any
        // other name sets no image in this method.
        if (current.fileName?.contains("html") == true) {
            viewHolder.postImage.setImageResource(R.drawable.ic_que_ans)
        } else if (current.fileName?.contains("pdf") == true) {
            viewHolder.postImage.setImageResource(R.drawable.ic_pdf_2)
        } else if (current.fileName.isNullOrEmpty()) {
            viewHolder.postImage.setImageResource(R.drawable.ic_404)
        }
    }

    /**
     * The views are looked up once in init and kept as fields, so binding does no further lookups.
     */
    class SearchViewHolder internal constructor(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val subjectText: TextView
        val classText: TextView
        val postImage: ImageView
        val fileNameText: TextView
        class OpenSearchResultListener(private val itemView: View,private val context: Context): View.OnClickListener{
            override fun onClick(v: View?) {
                val fileName = itemView.findViewById<TextView>(R.id.file_name).text.toString()
                // Any name containing "pdf" opens activity_pdf, for example "x.pdf". Everything
                // else, including an empty name, opens activity_solutions_html.
                if(fileName.contains("pdf")) {
                    val open_pdf=Intent(context, activity_pdf::class.java)
                    open_pdf.putExtra("pdf_file_name",fileName)
                    context.startActivity(open_pdf)
                }
                else{
                    val open_html=Intent(context, activity_solutions_html::class.java)
                    open_html.putExtra("html_file_name", fileName)
                    context.startActivity(open_html)
                }
            }
        }
        init {
            itemView.setOnClickListener(OpenSearchResultListener(itemView,context))
            nameText = itemView.findViewById(R.id.name_Text_View)
            subjectText = itemView.findViewById(R.id.subject_Text_View)
            classText = itemView.findViewById(R.id.class_Text_View)
            postImage = itemView.findViewById(R.id.post_profileView)
            fileNameText = itemView.findViewById(R.id.file_name)
        }
    }
    override fun getFilter(): Filter {
        // Each call returns a new SearchFilter instance.
        return SearchFilter()
    }
    inner class SearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Kotlin's nullable toString turns a null constraint into the text "null", so a null
            // constraint is searched as that word and not treated as empty.
            val query = constraint.toString()
            val value: ArrayList<SearchItem> = if (query.isEmpty()) {
                // An empty query returns the full list object itself, which restores every row.
                items
            } else {
                val matches = ArrayList<SearchItem>()
                // The query is trimmed and split on single spaces, and empty pieces from repeated
                // spaces are dropped, so "  math  ch 3" gives math, ch and 3.
                val words = query.trim().splitToSequence(' ').filter { it.isNotEmpty() }.toList()
                var add: Boolean
                for (current in this@SearchAdapter.items) {
                    add = true
                    // A null field joins in as the text "null". For example, the query "phy 11"
                    // matches className "11" with subject "Physics", because both words occur in
                    // the joined, lowercased text.
                    val text = current.chapter + " " + current.className + " " + current.subject
                    // Every query word has to occur in the item text
                    for (word in words) {
                        if (!text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) add = false

                    }
                    if (!add) {
                        continue
                    }
                    matches.add(current)
                }
                matches
            }
            // The shown list changes only in publishResults, on the main thread.
            return FilterResults().apply { values = value }
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // performFiltering here always sets values, so the non-null assertion and the cast
            // hold for results it produced; notifyDataSetChanged then rebinds every row.
            searchItems = results!!.values as ArrayList<SearchItem>
            notifyDataSetChanged()
        }

    }
}

/*
 * Shows stored notifications in a RecyclerView and, when a row is tapped, marks that notification
 * as read in an XML file and opens a details screen. The constructor sorts the given list once
 * with NotifComparator, and binding copies every field of a notification into the row's TextViews.
 * The click listener reads those values back from the row's views rather than from the list. It
 * then rewrites the matching element's read_status attribute to "true", saves the whole document,
 * and starts activity_notif_details with the same values as extras.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolor.R
import com.synolor.activity_notif_details
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * sortedWith builds a new list, so later changes to notifList do not appear here, and nothing in
 * this adapter calls a notify method.
 */
class NotifAdapter(private val context: Context, notifList: ArrayList<RoomNotif>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val notifications: List<RoomNotif>
    init {
        notifications = notifList.sortedWith(NotifComparator())
    }
    // Orders notifications by read status, null first
    class NotifComparator: Comparator<RoomNotif> {
        /**
         * Reference equality covers two nulls or the same instance; equal text held in distinct
         * strings falls through to compareTo, which also gives 0. For example, null against
         * "false" gives -1, and "false" against "true" is negative because 'f' sorts before 't',
         * so "false" rows come before "true" rows.
         */
        override fun compare(o1: RoomNotif, o2: RoomNotif): Int {
            val left=o1.readStatus
            val right=o2.readStatus
            return if(left===right){
                0
            }
            else if(left===null){
                -1
            }
            else if(right===null){
                1
            }
            else{
                left.compareTo(right)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever creates NotifViewHolder.
        var viewHolder:NotifViewHolder= holder as NotifViewHolder
        val  current= notifications[position]
        // Every field is written into a view, even ones used only on click, because
        // OpenNotifListener reads its data from these views.
        viewHolder.itemView.findViewById<TextView>(R.id.id).text = current.id
        viewHolder.itemView.findViewById<TextView>(R.id.title).text=current.title
        viewHolder.itemView.findViewById<TextView>(R.id.body).text = current.body
        viewHolder.itemView.findViewById<TextView>(R.id.img_url).text = current.imgUrl
        viewHolder.itemView.findViewById<TextView>(R.id.html_url).text = current.htmlUrl
        viewHolder.itemView.findViewById<TextView>(R.id.read_status).text=current.readStatus
        val image_view:ImageView=viewHolder.itemView.findViewById(R.id.new_img)
        // Only the exact text "true" gets the read icon; null, "false" or any other value shows
        // the blue icon.
        if(current.readStatus == "true"){
            image_view.setImageResource(R.drawable.ic_email_read)
        }
        else{
            image_view.setImageResource(R.drawable.ic_email_blue_24dp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notif_list_row_item, parent, false)
        // The adapter's context, not the parent's, goes to the holder, and the click listener
        // starts activities with it.
        return NotifAdapter.NotifViewHolder(context,view)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
    /**
     * The listener is attached once per holder and reads the views at click time, so it always
     * acts on the row most recently bound into this holder.
     */
    class NotifViewHolder internal constructor(context: Context,itemView: View): RecyclerView.ViewHolder(itemView){
        class OpenNotifListener(private val itemView: View,private val context: Context): View.OnClickListener {
            override fun onClick(v: View?) {
                val factory = DocumentBuilderFactory.newInstance()
                val builder = factory.newDocumentBuilder()
                val id = itemView.findViewById<TextView>(R.id.id).text.toString()
                val title=itemView.findViewById<TextView>(R.id.title).text.toString()
                val body = itemView.findViewById<TextView>(R.id.body).text.toString()
                val imgUrl = itemView.findViewById<TextView>(R.id.img_url).text.toString()
                val htmlUrl = itemView.findViewById<TextView>(R.id.html_url).text.toString()
                var readStatus = itemView.findViewById<TextView>(R.id.read_status).text.toString()
                // The path joins filesDir and the string resource with no separator added here, so
                // any separator must come from the resource.
                val fileName:String =context.filesDir.path+context.resources.getString(R.string.notif_config_file)
                var file:File= File(fileName)
                // Mark the clicked notification as read in the stored XML file
                if(file.exists() || file.canRead()) {
                    // Exceptions from parsing or writing are not caught in this method and leave
                    // onClick.
                    val document = builder.parse(file)
                    var nlist: NodeList =
                        document.getElementsByTagName(context.resources.getString(R.string.Notif_Tag))
                    // The loop stops at the first element whose id attribute equals the row's id;
                    // if none matches, the document is written back unchanged.
                    for (i in 0 until nlist.getLength()) {
                        val node: Node = nlist.item(i)
                        if (id.equals(node.attributes.getNamedItem("id").nodeValue)) {
                            var readStatusAttribute = node.attributes.getNamedItem("read_status")
                                readStatusAttribute.nodeValue="true"
                            break
                        }
                    }
                    val transformer = TransformerFactory.newInstance().newTransformer()
                    // The whole document is serialized back over the same file, replacing its
                    // earlier contents.
                    transformer.transform(DOMSource(document), StreamResult(file))
                }
                val open_notif_file = Intent(context, activity_notif_details::class.java)
                open_notif_file.putExtra("id", id)
                open_notif_file.putExtra("title", title)
                open_notif_file.putExtra("body", body)
                open_notif_file.putExtra("img_url",imgUrl)
                open_notif_file.putExtra("html_url", htmlUrl)
                // This sends the status shown before the click, not the "true" just written to the
                // file.
                open_notif_file.putExtra("read_status", readStatus)
                context.startActivity(open_notif_file)
            }

        }
        init{
            itemView.setOnClickListener(OpenNotifListener(itemView,context))
        }
    }
}

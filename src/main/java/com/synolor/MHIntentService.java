/*
 * Background service that, for each intent, asks Firebase Storage for the metadata of three
 * configuration files named by string resources. Each request gets its own success and failure
 * listeners, run on the main thread. Two static helpers parse XML files passed to them: one
 * carries read flags from an older notification list into a newer one, and the other stores a
 * reward duration in secure preferences. Both rethrow any failure unchecked.
 */
package com.synolor;

import android.app.IntentService;
import android.content.Intent;

import app.handlers.ConfigFetchListener;
import app.handlers.NoopFailureListener;
import app.handlers.NotifConfigCheckListener;
import app.handlers.NotificationStore;
import app.handlers.NotifMetadataFailureListener;
import app.handlers.RewardConfigCheckListener;
import app.handlers.SwallowFailureListener;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class MHIntentService extends IntentService {
    // Copies each old notification's read_status onto the new list, then writes the new document over the old file
    public static final void copyReadStatus(MHIntentService service, File oldFile, File newFile) {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            NodeList oldList = builder.parse(oldFile)
                    .getElementsByTagName(service.getResources().getString(R.string.Notif_Tag));
            Document newDocument = builder.parse(newFile);
            NodeList newList = newDocument.getElementsByTagName(service.getResources()
                    .getString(R.string.Notif_Tag));
            // Copying happens only when the new list is at least as long as the old one, so index
            // i exists in both; otherwise neither file is written. Entries are matched by
            // position. For example, with old length 3 and new length 5, items 0–2 get the old
            // flags and items 3–4 keep their parsed values.
            if (newList.getLength() >= oldList.getLength()) {
                int oldLength = oldList.getLength();
                for (int i = 0; i < oldLength; i++) {
                    // Every old and new entry must have a read_status attribute; if one is
                    // missing, getNamedItem returns null and the following call throws.
                    Node oldStatus = oldList.item(i).getAttributes().getNamedItem("read_status");
                    String readStatus = oldStatus.getNodeValue();
                    Node newStatus = newList.item(i).getAttributes().getNamedItem("read_status");
                    newStatus.setNodeValue(readStatus);
                }
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // The merged document is written to oldFile's path, so oldFile ends up holding the
                // new list with the old read flags, while newFile is left unchanged.
                transformer.transform(new DOMSource(newDocument), new StreamResult(oldFile));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reads the reward duration in minutes and stores it in milliseconds
    public static final void saveRewardTime(MHIntentService service, File file) {
        try {
            NodeList rewardList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName(service.getResources().getString(R.string.Reward_Tag));
            // Only the first reward element is read, and its first child must be a text node
            // holding whole minutes; with no reward element the stored value is left unchanged.
            if (rewardList.getLength() > 0) {
                String minutes = rewardList.item(0).getChildNodes().item(0).getNodeValue();
                long parseLong = Long.parseLong(minutes);
                // Example: the text "5" becomes 5 × 60000 = 300000 under RewardMilis.
                NotificationStore.getSecurePreferences(service).edit().putLong("RewardMilis", parseLong * 60000).apply();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // These calls only start three independent asynchronous metadata requests; the listeners
        // run later on the main thread, after this method has returned.
        StorageReference reference = FirebaseStorage.getInstance().getReference();
        StorageReference child = reference.child(getResources().getString(R.string.config_file));
        child.getMetadata().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConfigFetchListener(this)).addOnFailureListener(TaskExecutors.MAIN_THREAD, NoopFailureListener.INSTANCE);
        StorageReference reference2 = FirebaseStorage.getInstance().getReference();
        StorageReference child2 = reference2.child(getResources().getString(R.string.notif_config_file));
        child2.getMetadata().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new NotifConfigCheckListener(this)).addOnFailureListener(TaskExecutors.MAIN_THREAD, NotifMetadataFailureListener.instance);
        StorageReference reference3 = FirebaseStorage.getInstance().getReference();
        StorageReference child3 = reference3.child(getResources().getString(R.string.reward_ad_config_file));
        child3.getMetadata().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RewardConfigCheckListener(this)).addOnFailureListener(TaskExecutors.MAIN_THREAD, SwallowFailureListener.instance);
    }

    public MHIntentService() {
        super("MHIntentService");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;

import com.synolor.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The app's one private preferences file with the ads block that a rewarded video earns, in-place
 * encryption of the stored files, and the notifications read from the plain notification XML.
 */
public final class NotificationStore {
    /** Starts every encrypted file; none of the plain formats begin with a NUL byte. */
    private static final byte[] MAGIC = {0, 'E', 'N', 'C'};
    private static final int IV_LENGTH = 12;

    public static SharedPreferences getSecurePreferences(Context context) {
        // The framework caches the instance per name, so every caller shares one.
        return context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    /** The rewarded video's reward: ads stay blocked for RewardMilis (none without a reward config). */
    public static void blockAds(Context context) {
        SharedPreferences preferences = getSecurePreferences(context);
        preferences.edit().putLong("BlockAdsMilis", System.currentTimeMillis() + preferences.getLong("RewardMilis", 0)).apply();
    }

    /** False until the time that the last reward saved, then true again. */
    public static boolean adsAllowed(Context context) {
        return System.currentTimeMillis() >= getSecurePreferences(context).getLong("BlockAdsMilis", 0);
    }

    /** Encrypts the file in place with AES/GCM; a file with the header is left as it is. */
    public static synchronized void encryptFile(Context context, File file) {
        try {
            byte[] plain = read(file);
            if (isEncrypted(plain)) {
                return;
            }
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(context), new GCMParameterSpec(128, iv));
            write(file, iv, cipher.doFinal(plain));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decrypts the file in place. A plain file (no header) stays as it is; bad data throws. */
    public static synchronized void decryptFile(Context context, File file)
            throws IOException, GeneralSecurityException {
        byte[] data = read(file);
        if (!isEncrypted(data)) {
            return;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(context),
                new GCMParameterSpec(128, data, MAGIC.length, IV_LENGTH));
        int start = MAGIC.length + IV_LENGTH;
        write(file, null, cipher.doFinal(data, start, data.length - start));
    }

    /** Shows the unread count on the ic_notif icon's ic_notif_count layer; nothing at 0. */
    public static void updateNotificationBadge(Context context, Menu menu) {
        MenuItem item = menu.findItem(R.id.ic_notif);
        if (item == null || !(item.getIcon() instanceof LayerDrawable)) {
            return;
        }
        int unread = 0;
        for (RoomNotif notif : readNotifications(context)) {
            if (!"true".equals(notif.readStatus)) {
                unread++;
            }
        }
        LayerDrawable icon = (LayerDrawable) item.getIcon().mutate();
        Drawable layer = icon.findDrawableByLayerId(R.id.ic_notif_count);
        BadgeDrawable badge = layer instanceof BadgeDrawable
                ? (BadgeDrawable) layer : new BadgeDrawable(context);
        badge.count = String.valueOf(unread);
        badge.visible = unread > 0;
        badge.invalidateSelf();
        icon.setDrawableByLayerId(R.id.ic_notif_count, badge);
    }

    /** The notification with this id, or null when there is none or the file can't be read. */
    public static RoomNotif findNotificationById(String id, Context context) {
        for (RoomNotif notif : readNotifications(context)) {
            if (id.equals(notif.id)) {
                return notif;
            }
        }
        return null;
    }

    // Reads the notification XML as activity_notif_list does; any failure gives an empty list.
    private static List<RoomNotif> readNotifications(Context context) {
        List<RoomNotif> notifs = new ArrayList<>();
        File file = new File(context.getFilesDir().getPath()
                + context.getResources().getString(R.string.notif_config_file));
        if (!file.exists() || !file.canRead()) {
            return notifs;
        }
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName(context.getResources().getString(R.string.Notif_Tag));
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                notifs.add(new RoomNotif(attribute(node, "id"), attribute(node, "title"),
                        attribute(node, "body"), attribute(node, "img_url"),
                        attribute(node, "link"), attribute(node, "read_status")));
            }
        } catch (Exception e) {
            notifs.clear();
        }
        return notifs;
    }

    private static String attribute(Node node, String name) {
        Node value = node.getAttributes().getNamedItem(name);
        return value != null ? value.getNodeValue() : null;
    }

    // The AES key is made on first use and kept in the private preferences.
    private static synchronized SecretKey key(Context context) throws GeneralSecurityException {
        SharedPreferences preferences = getSecurePreferences(context);
        String stored = preferences.getString("file_key", null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        String encoded = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
        preferences.edit().putString("file_key", encoded).commit();
        return key;
    }

    private static boolean isEncrypted(byte[] data) {
        return data.length >= MAGIC.length + IV_LENGTH
                && Arrays.equals(Arrays.copyOf(data, MAGIC.length), MAGIC);
    }

    private static byte[] read(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }

    // Writes a sibling temp file and renames it over the original. iv == null writes plain data.
    private static void write(File file, byte[] iv, byte[] body) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            if (iv != null) {
                out.write(MAGIC);
                out.write(iv);
            }
            out.write(body);
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot replace " + file);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

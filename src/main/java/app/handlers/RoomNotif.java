/*
 * Mutable value holder for one notification record of six nullable strings, with equality, hashing
 * and text form computed over every field.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class RoomNotif {
    public String id;
    public String title;
    public String body;
    public String imgUrl;
    public String htmlUrl;
    public String readStatus;

    public RoomNotif(String id, String title, String body, String imgUrl, String htmlUrl, String readStatus) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.imgUrl = imgUrl;
        this.htmlUrl = htmlUrl;
        this.readStatus = readStatus;
    }

    /**
     * Two instances are equal when they are the same object or every field matches by null-safe
     * equals, so two all-null records are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoomNotif) {
                RoomNotif that = (RoomNotif) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.body, that.body) && Intrinsics.areEqual(this.imgUrl, that.imgUrl) && Intrinsics.areEqual(this.htmlUrl, that.htmlUrl) && Intrinsics.areEqual(this.readStatus, that.readStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each step adds a field's hash, 0 for null, and multiplies by 31. With only readStatus set to
     * "a" (hash 97) the result is 97; with only id set to hash h it is h times 31 to the fifth
     * power, wrapping on overflow.
     */
    @Override
    public final int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.body;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imgUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.htmlUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.readStatus;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use snake-case names, and a null field prints as "null".
        return new StringBuilder("room_notif(id=").append(this.id).append(", title=").append(this.title).append(", body=").append(this.body).append(", img_url=").append(this.imgUrl).append(", html_url=").append(this.htmlUrl).append(", read_status=").append(this.readStatus).append(")").toString();
    }
}

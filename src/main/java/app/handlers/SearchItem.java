/*
 * Mutable record of four nullable strings describing one search item, compared, hashed and printed
 * using all four fields.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItem {
    public String fileName;
    public String chapter;
    public String subject;
    public String className;

    /**
     * The no-argument form leaves every field null; such an item hashes to 0 and equals any other
     * all-null item.
     */
    public SearchItem() {
        this(null, null, null, null);
    }

    public SearchItem(String fileName, String chapter, String subject, String className) {
        this.fileName = fileName;
        this.chapter = chapter;
        this.subject = subject;
        this.className = className;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchItem) {
                SearchItem that = (SearchItem) other;
                // Each field is compared with null-safe equals, so null matches only null.
                if (Intrinsics.areEqual(this.fileName, that.fileName) && Intrinsics.areEqual(this.chapter, that.chapter) && Intrinsics.areEqual(this.subject, that.subject) && Intrinsics.areEqual(this.className, that.className)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Fields are folded in order with a 31 multiplier and 0 for null: with only className set to
     * hash 5 the result is 5, while with only subject set to 5 it is 155.
     */
    @Override
    public final int hashCode() {
        String value = this.fileName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.chapter;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subject;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.className;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels keep the search_single_item spelling, and className is printed as Class.
        return new StringBuilder("search_single_item(_file_Name=").append(this.fileName).append(", Chapter=").append(this.chapter).append(", Subject=").append(this.subject).append(", Class=").append(this.className).append(")").toString();
    }
}

package com.synolor;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Recent-query suggestions; the authority must match the manifest declaration.
 */
public final class search_suggestion_provider extends SearchRecentSuggestionsProvider {
    public search_suggestion_provider() {
        this.setupSuggestions("com.synolor.search_suggestion_provider", DATABASE_MODE_QUERIES);
    }
}

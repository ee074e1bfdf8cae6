package com.synolor;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Recent-query suggestions; 1 is DATABASE_MODE_QUERIES, and the authority must match the manifest
 * declaration.
 */
public final class search_suggestion_provider extends SearchRecentSuggestionsProvider {
    public search_suggestion_provider() {
        this.setupSuggestions("com.synolor.search_suggestion_provider", 1);
    }
}

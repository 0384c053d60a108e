package app.activity;

import app.result.ResultSource;

/**
 * Queue entry that keeps the source it was made for.
 */
public final class ActivityHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final ResultSource source;

    public ActivityHolder(ResultSource source) {
        this.source = source;
    }
}

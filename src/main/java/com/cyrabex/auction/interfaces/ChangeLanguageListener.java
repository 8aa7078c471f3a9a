package com.cyrabex.auction.interfaces;

/**
 * A callback interface that is used to determine when the language is get changed.
 */
public interface ChangeLanguageListener {
    /**
     * No arguments. The new language is not passed to the listener.
     */
    void completed();
}

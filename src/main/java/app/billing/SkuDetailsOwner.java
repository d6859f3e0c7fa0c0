/*
 * Keeps one SKU-details listener in a final field, to be handed on and read later.
 */
package app.billing;

/**
 * Holds the listener that a SKU-details query reports to.
 */
public class SkuDetailsOwner {
    public SkuDetailsOwner(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    public final SkuDetailsResponseListener listener;
}

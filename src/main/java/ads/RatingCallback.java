/*
 * The owner of a RatingDialog implements this; it is called after the dialog has already been
 * dismissed.
 */
package ads;

/**
 * The rating dialog's positive action.
 */
public interface RatingCallback {
    void openMarketRating();
}

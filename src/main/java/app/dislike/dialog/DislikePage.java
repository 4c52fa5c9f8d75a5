/*
 * Empty marker type for the dialog's pages, which are held in DislikeDialog2.pages.
 */
package app.dislike.dialog;

public interface DislikePage {
}

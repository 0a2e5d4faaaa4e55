/*
 * Holds direct references to the views of the first page, with its cover, book name, note text,
 * divider and author labels, read once from the generated binding when the holder is built.
 * Callers then set text, images and colors on the public fields directly.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.databinding.PublicBookFirstAuthorNoteBinding;

@SuppressLint("NonConstantResourceId")
public class ViewHolderFirstPage {

    private PublicBookFirstAuthorNoteBinding binding;

    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public ImageView cover;
    public TextView title;
    public TextView note;
    public View line;
    public TextView author;
    public TextView name;

    public ViewHolderFirstPage(View inflate) {
        binding = PublicBookFirstAuthorNoteBinding.bind(inflate);
        initViewReferences();
    }

    private void initViewReferences() {
        // The two layouts are kept as fields so callers can show, hide or restyle each section on
        // its own.
        firstLayout = binding.bookFirstAuthorFirstLayout;
        secondLayout = binding.bookFirstAuthorSecondLayout;
        cover = binding.bookFirstCover;
        // The public names differ from the binding fields: title is the book-name view and note is
        // the content text view.
        title = binding.bookFirstName;
        note = binding.bookFirstContentTv;
        line = binding.bookFirstAuthorLine;
        author = binding.bookFirstAuthorTv;
        name = binding.bookAuthorTv;
    }
}

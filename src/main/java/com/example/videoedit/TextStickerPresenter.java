/*
 * Drives the text panel of the editing screen through the binding: five colour swatches, the size
 * seek bar and the add button. The constructor wires the swatch and add clicks and selects the
 * first colour. addText reads the trimmed input, builds a text sticker from colorIndex and the
 * seek bar progress, adds it to the sticker view and then tells the optional listener. resetState
 * and setEditEnabled let the owning activity clear the panel or lock it.
 */
package com.example.videoedit;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.videoedit.databinding.VeActivityVideoEditingBinding;
import com.example.videoedit.utils.DimenUtils;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Runs the text panel: the typed text, at the chosen size and colour, goes on the sticker view as
 * a text sticker.
 */
public class TextStickerPresenter {

    /**
     * Called after each sticker is added, never when the input was empty.
     */
    public interface OnTextAddedListener {
        void onTextAdded();
    }

    /**
     * Added to the seek bar progress, so progress 0 still gives 12 dp text; e.g. progress 8 gives
     * 20 dp.
     */
    private static final int MIN_TEXT_SIZE_DP = 12;
    /**
     * Parallel to COLORS: swatch view i selects colour i, so both arrays need the same length and
     * order.
     */
    private static final int[] COLOR_VIEWS = {R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5};
    private static final int[] COLORS = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5};

    private final VideoEditActivity02 activity;
    private final VeActivityVideoEditingBinding binding;
    /**
     * Seek bar progress read once in the constructor, before any user change; resetState restores
     * it.
     */
    private final int defaultSize;
    /**
     * Index into COLORS of the chosen colour, starting at 0 through selectColor(0).
     */
    private int colorIndex;
    private OnTextAddedListener listener;

    public TextStickerPresenter(VideoEditActivity02 activity, VeActivityVideoEditingBinding binding) {
        this.activity = activity;
        this.binding = binding;
        defaultSize = binding.seekbar.getProgress();
        for (int i = 0; i < COLOR_VIEWS.length; i++) {
            // Copied into a final local so that each lambda keeps its own swatch index.
            final int index = i;
            binding.clColor.findViewById(COLOR_VIEWS[i]).setOnClickListener(v -> selectColor(index));
        }
        selectColor(0);
        binding.ivAdd.setOnClickListener(v -> addText());
    }

    public void setOnTextAddedListener(OnTextAddedListener listener) {
        this.listener = listener;
    }

    public void setEditEnabled(boolean enabled) {
        binding.stickerView.setLocked(!enabled);
        binding.etText.setEnabled(enabled);
        binding.ivAdd.setEnabled(enabled);
    }

    /**
     * Empties the input, puts size and colour back to their defaults and removes the text stickers.
     */
    public void resetState() {
        binding.etText.setText("");
        binding.seekbar.setProgress(defaultSize);
        selectColor(0);
        if (binding.stickerView.getStickerCount() > 0) {
            binding.stickerView.removeAllStickers();
        }
    }

    private void selectColor(int index) {
        colorIndex = index;
        // Dims every swatch to 40% opacity except the chosen one, which stays fully opaque.
        for (int i = 0; i < COLOR_VIEWS.length; i++) {
            binding.clColor.findViewById(COLOR_VIEWS[i]).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private void addText() {
        // Trimmed, so input made only of spaces counts as empty and shows the toast instead.
        String text = binding.etText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(activity, R.string.ve_toast_empty_text, Toast.LENGTH_SHORT).show();
            return;
        }
        TextSticker sticker = new TextSticker(activity);
        sticker.setText(text);
        sticker.setTextColor(ContextCompat.getColor(activity, COLORS[colorIndex]));
        // dp2px rounds, e.g. progress 8 on a density 2 screen gives round(20 * 2) = 40 px.
        sticker.setTextSize(DimenUtils.dp2px(MIN_TEXT_SIZE_DP + binding.seekbar.getProgress()));
        sticker.resizeText();
        binding.stickerView.addSticker(sticker);
        // Clearing the input means a second tap on add without new text hits the empty check.
        binding.etText.setText("");
        if (listener != null) {
            listener.onTextAdded();
        }
    }
}

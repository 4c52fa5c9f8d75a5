package video.card.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.at.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a video card: its rows (videos, placeholders, header and footer), which the card
 * replaces and adds to as the player reports.
 */
public abstract class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> dataList = new ArrayList<>();

    /** Told of taps on the rows. */
    public a_2.o00o00o o0oOOo;

    /** Empties the list. */
    public void oOo00Ooo() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /** Shows these rows. */
    public void o0O00Oo(List<Object> rows) {
        dataList.clear();
        dataList.addAll(rows);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(int position, Object item) {
        dataList.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * What the card's rows tell the card.
     */
    public interface CardAdapterCallback {
    }
}

/*
 * Binds a list of ListObject to rows of item_list_basic, each showing the drawable and name. A tap
 * on a row is passed to the optional listener along with the object bound to that row and its
 * current adapter position.
 */
package in.velrito.petroleumengineering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.model.ListObject;

import java.util.List;

/**
 * Shows each topic's image and name; a tap on a row goes to the listener with that row's view,
 * object and position.
 */
public class AdapterListBasic extends RecyclerView.Adapter<AdapterListBasic.ViewHolder> {

    private final Context ctx;
    private final List<ListObject> items;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ListObject obj, int pos);
    }

    public AdapterListBasic(Context context, List<ListObject> items) {
        this.ctx = context;
        // The caller's list is kept as is, so the row count follows that list's current size.
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            name = v.findViewById(R.id.name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(ctx).inflate(R.layout.item_list_basic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ListObject obj = items.get(position);
        // The row shows imageDrw, the Drawable field, not the int image field.
        holder.image.setImageDrawable(obj.imageDrw);
        holder.name.setText(obj.name);
        // Each bind sets a new listener on the recycled row view, replacing the one left from its
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it stays current if rows moved after
                    // binding. obj is the item captured when the row was bound.
                    mOnItemClickListener.onItemClick(view, obj, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows a list of EventModel rows in a RecyclerView, each inflated from item_event and filled with
 * title, description, date and a one-based row number. The list passed to the constructor is kept
 * by reference, so changes the caller makes to it appear only after the caller notifies the
 * adapter. A tap on a whole row hands the event at that row's current position to the caller's
 * OnClickListener.
 */
package belnolix.com.myradio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import belnolix.com.myradio.R;
import belnolix.com.myradio.model.EventModel;

public class AllEventAdapter extends RecyclerView.Adapter<AllEventAdapter.MyviewHolder> {
    List<EventModel> list=new ArrayList<>();
    Activity context;
    OnClickListener onClickListener;

    public AllEventAdapter(Activity activity, List<EventModel> list, OnClickListener onClickListener){
        this.context=activity;
        this.list=list;
        this.onClickListener=onClickListener;

    }
    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event,parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, final int i) {
        final EventModel model=list.get(i);
        holder.textTitle.setText(getString(model.title));
        holder.textDesc.setText(getString(model.desc));
        holder.textDate.setText(model.date);
        // Row numbers count from one: position 0 shows "1" and position 4 shows "5".
        holder.textNo.setText(String.valueOf(i+1));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four text views once per inflated row, so a rebind only sets their text.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textDate;
        TextView textDesc;
        TextView textNo;
        public MyviewHolder(View itemView) {
            super(itemView);
            textTitle=itemView.findViewById(R.id.textTitle);
            textDate=itemView.findViewById(R.id.textDate);
            textDesc=itemView.findViewById(R.id.textDesc);
            textNo=itemView.findViewById(R.id.textNo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, or while the row has no position (removed, or not yet
                    // laid out after a change), taps are ignored.
                    if (onClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        // The event is read at tap time from the row's current position rather
                        // than captured at bind time.
                        onClickListener.onClick(list.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
    public interface OnClickListener{
        public void onClick(EventModel eventModel);
    }
    /**
     * Returns its argument unchanged; title and description pass through it before display.
     */
    public String getString(String s){
        return s;
    }
}

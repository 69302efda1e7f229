/*
 * Shows NoteModel rows in a RecyclerView using the item_note layout, with title, description and a
 * one-based row number but no date. The caller's list is used as given. A row tap passes the note
 * at the row's current adapter position to the caller's OnClickListener, if one was supplied.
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
import belnolix.com.myradio.model.NoteModel;

public class AllNoteAdapter extends RecyclerView.Adapter<AllNoteAdapter.MyviewHolder> {
    List<NoteModel> list=new ArrayList<>();
    Activity context;
    OnClickListener onClickListener;

    public AllNoteAdapter(Activity activity, List<NoteModel> list, OnClickListener onClickListener){
        this.context=activity;
        this.list=list;
        this.onClickListener=onClickListener;

    }
    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note,parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, final int i) {
        final NoteModel model=list.get(i);
        holder.textTitle.setText(getString(model.title));
        holder.textDesc.setText(getString(model.desc));
        // The number shown is the position plus one, so the top row reads "1".
        holder.textNo.setText(String.valueOf(i+1));


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textNo;
        TextView textDesc;
        public MyviewHolder(View itemView) {
            super(itemView);
            textTitle=itemView.findViewById(R.id.textTitle);
            textNo=itemView.findViewById(R.id.textNo);
            textDesc=itemView.findViewById(R.id.textDesc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that has lost its position reports NO_POSITION, which is -1; without
                    // this check, list.get would be called with -1 and throw.
                    if (onClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        onClickListener.onClick(list.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
    /**
     * Callers implement this to receive the tapped note.
     */
    public interface OnClickListener{
        public void onClick(NoteModel noteModel);
    }
    /**
     * Identity helper used by the binding calls; it returns s as is, including null.
     */
    public String getString(String s){
        return s;
    }
}

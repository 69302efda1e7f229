/*
 * Binds DataModel cards in a RecyclerView from the item_data layout: title, subtitle, description,
 * a button caption and an image that Glide loads from the app's assets. Only the button reacts to
 * taps, not the whole card. Pressing it hands the bound DataModel to the caller's OnClickListener.
 * The list and the listener are fixed at construction.
 */
package belnolix.com.myradio.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import belnolix.com.myradio.R;
import belnolix.com.myradio.model_class.DataModel;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyviewHolder> {
    List<DataModel> dataModels=new ArrayList<>();
    Activity context;
    OnClickListener onClickListener;
    public DataAdapter(Activity activity, List<DataModel> dataModels, OnClickListener onClickListener){
        this.context=activity;
        this.dataModels=dataModels;
        this.onClickListener=onClickListener;

    }
    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data,parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, final int i) {
        final DataModel dataModel=dataModels.get(i);
        holder.textTitle.setText(dataModel.title);
        holder.textSubTitle.setText(dataModel.subTitle);
        holder.textDesc.setText(dataModel.description);
        holder.button.setText(dataModel.buttonName);
        Log.e("image---","---"+dataModel.image);
        Glide.with(context).load("file:///android_asset/data/"+dataModel.image).into(holder.imageView);
        // A new click handler is set on every bind and replaces the one left from the row's
        // previous item, so the button reports the model bound last.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * Holds the five views, found once when the row is inflated.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textSubTitle;
        ImageView imageView;
        TextView textDesc;
        Button button;
        public MyviewHolder(View itemView) {
            super(itemView);
            textTitle=itemView.findViewById(R.id.textTitle);
            textSubTitle=itemView.findViewById(R.id.textSubTitle);
            imageView=itemView.findViewById(R.id.imageView);
            textDesc=itemView.findViewById(R.id.textDesc);
            button=itemView.findViewById(R.id.button);
        }
    }
    public interface OnClickListener{
        public void onClick(DataModel dataModel);
    }
}

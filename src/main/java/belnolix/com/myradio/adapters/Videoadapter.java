/*
 * Lists VideoModel entries with title, description and a Glide-loaded thumbnail, each inflated
 * from video_list. The click receiver is optional and is set after construction through
 * setListener; until then, or while it is null, taps do nothing. The menu icon is hidden on every
 * bound row.
 */
package belnolix.com.myradio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import belnolix.com.myradio.R;
import belnolix.com.myradio.model_class.VideoModel;

public class Videoadapter extends RecyclerView.Adapter<Videoadapter.MyviewHolder> {
    SetItemClick setItemClick;
    List<VideoModel> listmain=new ArrayList<>();
    int count=1;
    Activity context;
    public Videoadapter(Activity activity, List<VideoModel> mylist){
        this.context=activity;
        this.listmain=mylist;
    }
    /**
     * May be called at any time. Rows read the field when tapped, so a listener set later still
     * applies to rows already bound.
     */
    public void setListener(SetItemClick setItemClick){
        this.setItemClick=setItemClick;
    }
    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list,parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyviewHolder holder, final int i) {
        holder.title.setText(listmain.get(i).name);
        holder.desc.setText(listmain.get(i).desc);
       // The lambda captures the position i given at bind, so the reported video is whatever list
       // entry sits at that index when the row is tapped.
       holder.itemView.setOnClickListener(view -> {
               if (setItemClick!=null){
                   setItemClick.onClick(listmain.get(i));
               }
       });
        // The image value is handed to Glide as given, so it can be any source that Glide's string
        // loader accepts.
        Glide.with(context).load(listmain.get(i).image).into(holder.image);

        holder.menu.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listmain.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        ImageView menu;
        TextView desc;
        public MyviewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            image=itemView.findViewById(R.id.image);
            menu=itemView.findViewById(R.id.menu);
            desc=itemView.findViewById(R.id.desc);

        }
    }
    public interface SetItemClick{
        public void onClick(VideoModel videoModel);
    }

}

/*
 * Shows a list of WatchRecordBean.ResponseBean records in a RecyclerView through
 * BaseLoadingAdapter's display hooks, with each record's date, content and score in three text
 * columns. onCreateDisplayHolder inflates item_table for every view type, and onBindData fills the
 * columns and then styles them. The first and last positions get green, larger, fake-bold text,
 * and every other row gets gray, smaller, regular text. A click on any row is passed on, with the
 * holder's layout position at the time of the click, to the listener set through
 * setmOnItemClickLitener.
 */
package com.callano.jmzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callano.jmzx.R;
import com.callano.jmzx.listeners.OnItemClickLitener;
import com.callano.jmzx.model.WatchRecordBean;

import java.util.List;

public class CheckTableAdapter extends BaseLoadingAdapter<WatchRecordBean.ResponseBean> {
    /**
     * Returned by getDisplayType, but onCreateDisplayHolder ignores viewType, so position 0 and
     * ordinary rows share one layout and differ only in how onBindData styles them.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 12;
    private static final int ITEM_VIEW_TYPE_ITEM = 13;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Read by getItem and by the last-row check in onBindData; the constructor also hands this
     * same list to the base class, while setDatas replaces only this reference.
     */
    private List<WatchRecordBean.ResponseBean> mLists;
    public CheckTableAdapter(List<WatchRecordBean.ResponseBean> data, Context context) {
        super(data, context);
        mContext = context;
        mLists = data;
    }

    /**
     * Keeps the caller's list reference as is (no copy is made) and redraws every row with
     * notifyDataSetChanged.
     */
    public void setDatas(List<WatchRecordBean.ResponseBean> datas) {
        this.mLists = datas;
        CheckTableAdapter.this.notifyDataSetChanged();
    }
        /**
         * Indexes mLists directly, so a position outside 0..size-1 throws
         * IndexOutOfBoundsException.
         */
        public WatchRecordBean.ResponseBean getItem(int position) {
            return mLists.get(position);
        }

    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public int getDisplayType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDisplayHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Background and listener are set again on every bind because a recycled holder may come
        // from another position. The listener reads getLayoutPosition when the click happens
        // rather than the bound position, so it reports the row's current place after items shift.
        holder.itemView.setBackgroundResource(R.drawable.selector_list_bg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener!=null){
                    mOnItemClickLitener.onItemClick(v, holder.getLayoutPosition());

                }
            }
        });
        holder.item_column1.setText(getItem(position).getDate());
        holder.item_column2.setText(getItem(position).getContent());
        holder.item_column3.setText(getItem(position).getScore());
        // Every branch sets color, size and bold, because a recycled holder keeps the style of the
        // row it showed before. With 5 items, positions 0 and 4 get line_green, text_size_4 and
        // bold, and positions 1 to 3 get text_color_gray, text_size_2 and regular weight.
        if (position == 0) {
            holder.item_column1.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column2.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column3.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column3.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column1.getPaint().setFakeBoldText(true);
            holder.item_column2.getPaint().setFakeBoldText(true);
            holder.item_column3.getPaint().setFakeBoldText(true);
        }else if(position==mLists.size()-1){
            holder.item_column1.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column2.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column3.setTextColor(context.getResources().getColor(R.color.line_green));
            holder.item_column1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column3.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_4));
            holder.item_column1.getPaint().setFakeBoldText(true);
            holder.item_column2.getPaint().setFakeBoldText(true);
            holder.item_column3.getPaint().setFakeBoldText(true);
        }else {
            holder.item_column1.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            holder.item_column2.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            holder.item_column3.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            holder.item_column1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_2));
            holder.item_column2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_2));
            holder.item_column3.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_2));
            holder.item_column1.getPaint().setFakeBoldText(false);
            holder.item_column2.getPaint().setFakeBoldText(false);
            holder.item_column3.getPaint().setFakeBoldText(false);
        }
    }


    /**
     * Holds the three column views. ButterKnife.bind fills them through the generated
     * CheckTableAdapter$ViewHolder$$ViewBinder, which fails if item_table lacks any of the three
     * ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_column1)
        TextView item_column1;
        @Bind(R.id.item_column2)
        TextView item_column2;
        @Bind(R.id.item_column3)
        TextView item_column3;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

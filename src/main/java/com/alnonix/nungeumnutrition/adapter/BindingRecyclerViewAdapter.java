package com.alnonix.nungeumnutrition.adapter;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonix.nungeumnutrition.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple abstract class for binding data with RecyclerView.
 * Uses row template is specified by {@link #selectViewLayoutType(Object)}.
 * Data binding in {@link #bindVariables(ViewDataBinding, Object)}.
 *
 * @param <T> Data model
 */
public abstract class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * setData stores the caller's list as is, so later changes the caller makes to that list show
     * up here without any notify call.
     */
    protected List<T> data = new ArrayList<>();

    /**
     * A new list is assigned instead of clearing the old one, so any list handed in or returned
     * earlier keeps its contents.
     */
    public void clear() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        if (list != null)
            this.data = list;
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.
        notifyDataSetChanged();
    }

    public void setDataNotifyItemRangeChanged(List<T> list) {
        if (list != null)
            this.data = list;
        else
            this.data = new ArrayList<>();

        // Notify calls must run on the main thread. The worker thread only posts a message, so the
        // notification arrives after this method returns, while data has already been replaced.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemRangeChanged(0, list.size());
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * In every add method, a null argument empties the whole adapter instead of being ignored.
     */
    public void addData(List<T> date, int index, int length) {
        if (date != null)
            data.addAll(index, date);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        notifyDataSetChanged();
    }

    public void addData(T date, int index, int length) {
        if (date != null)
            data.add(index, date);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null)
            data.addAll(list);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.
        notifyDataSetChanged();
    }

    /**
     * position must be between 0 and the current size, or the insert throws.
     */
    public void addData(T list, int position) {
        if (list != null)
            data.add(position, list);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (list != null)
                    notifyItemInserted(position);
                else
                    notifyDataSetChanged();
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * Inserts after index 0 so the first row stays in place. The list must already hold at least
     * one row, or addAll(1, …) throws.
     */
    public void addFirstChatData(List<T> list) {
        if (list != null)
            data.addAll(1, list);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemRangeInserted(1, list.size());
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    public void refresh() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemRangeChanged(0, data.size());
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * When the two positions match, the item replaces row 0 whatever position holds, and the
     * notify runs at once. Otherwise the old row is removed and the item is reinserted at
     * position.
     */
    public void addFirstData(T list, int position, int oldPosition) {
        if (position == oldPosition) {
            data.set(0, list);
            notifyItemChanged(0);
        } else {
            if (list != null) {
                // deleteByIndex posts its own removal notice, so two main-thread messages follow
                // this call.
                deleteByIndex(oldPosition);
                data.add(position, list);
            } else
                this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (list != null)
                        notifyItemInserted(position);
                    else
                        notifyDataSetChanged();
                }
            };
            Thread thread = new Thread() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    handler.sendMessage(message);
                }
            };
            thread.start();
        }

    }

    /**
     * The first element equal to item is removed; position is used only for the notification.
     */
    public void removeData(T item, int position) {
        if (item != null)
            data.remove(item);
        else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemRemoved(position);
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * A negative index is ignored, with no change and no notification.
     */
    public void deleteByIndex(final int index) {
        if (index >= 0) {
            if (data != null)
                data.remove(index);
            else
                this.data = new ArrayList<>();

            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    notifyItemRemoved(index);
                }
            };

            Thread thread = new Thread() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    handler.sendMessage(message);
                }
            };
            thread.start();
        }
    }

    public void addData(T list) {
        if (data != null)
            data.add(list);
        else
            this.data = new ArrayList<>();

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemInserted(data.size() - 1);
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    public void addToEnd(T item) {
        if (data != null)
            data.add(item);
        else {
            data = new ArrayList<>();
            data.add(item);
        }

        final int index = data.size();

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemInserted(index - 1);
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * Replaces the last row: deleteByIndex announces its removal and the appended item is
     * announced as inserted. On an empty list the index is -1, deleteByIndex ignores it, and the
     * item is simply appended.
     */
    public void updateBeforeMessage(T item) {
        if (item != null) {
            deleteByIndex(data.size() - 1);
            data.add(item);
        } else
            this.data = new ArrayList<>(); //If setted value is null, renew array always for safty.

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (item != null)
                    notifyItemInserted(data.size() - 1);
                else
                    notifyDataSetChanged();
            }
        };

        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };

        thread.start();
    }

    /**
     * The set itself runs on the main thread, so row 0 still holds the old item until the message
     * is handled. The list must not be empty.
     */
    public void updateReplyHeader(T newMessage) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                data.set(0, newMessage);
                notifyItemChanged(0);
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * position must be an existing index, or set throws before any notify call.
     */
    public void update(T item, final int position) {
        data.set(position, item);

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                notifyItemChanged(position);

            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by selectViewLayoutType, so it is inflated
        // directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        bindVariables(holder.getBinding(), this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return selectViewLayoutType(this.data.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids come from hashCode, so items that compare equal share an id.
        return data.get(position).hashCode();
    }

    /**
     * Bind your variables which will be set to {@param binding} for {@param item}.
     * For example:
     * <pre class="prettyprint">
     *      {@code @Override}
     *      protected void bindVariables(ViewDataBinding binding, Item item) {
     *          binding.setVariable(BR.viewModel, new ItemViewModel(item));
     *          //or just simply:
     *          binding setVariable(BR.someKey, someVariable)
     *      }
     * </pre>
     * @param binding Layout binding instance of {@link ViewDataBinding}
     * @param item Target item data object
     */
    protected abstract void bindVariables(ViewDataBinding binding, T item);

    /**
     * Select the table view layout related its #data[position]
     * For example:
     * <pre class="prettyprint">
     *     {@code @Override}
     *     protected int selectViewLayoutType(Item data)
     *     {
     *          return data == somethingA?R.layout.item_template_a:R.layout.item_template_b;
     *     }
     * </pre>
     *
     * @param data MUST be item at #data[position]
     * @return id of your layout template
     */
    protected abstract int selectViewLayoutType( T data);


}

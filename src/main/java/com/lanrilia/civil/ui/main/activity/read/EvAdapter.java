/*
 * Feeds an ExpandableListView from a list of Book objects: each Book is a group row showing its
 * name, and each of its Children is a child row. The inner EvAdapter2 presents one Book.Children
 * as a single group whose own children form a third level, using ev_item2 for that group so it
 * matches the second-level rows of the outer adapter and ev_item3 for its children. Both adapters
 * return names as the group and child objects and cast them back to String when building rows.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanrilia.civil.R;

import java.util.List;

public class EvAdapter extends BaseExpandableListAdapter{
    private static final String TAG = "EvAdapter";
    private Context context;
    /**
     * Held by reference and read on every call, so the counts and names follow later changes to
     * this list.
     */
    private List<Book> list;

    public EvAdapter(Context context, List<Book> list) {
        super();
        this.list = list;
        this.context = context;
    }

    public int getGroupCount() {
        return list.size();
    }

    public int getChildrenCount(int groupPosition) {
        // Each Book must return a non-null child list here.
        return list.get(groupPosition).getChildren().size();
    }

    public Object getGroup(int groupPosition) {
        return list.get(groupPosition).getName();
    }

    public Object getChild(int groupPosition, int childPosition) {
        Book.Children children = list.get(groupPosition).getChildren().get(childPosition);
        return children.getName();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Child id is the sum of the two positions: group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String name = (String) getGroup(groupPosition);
        // A new row is inflated on every call and convertView is not reused; attachToRoot false
        // lets the list add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ev_item1, parent,
                false);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(name);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        String name = (String) getChild(groupPosition, childPosition);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ev_item2, parent,
                false);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(name);
        return view;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so the list reports clicks on it.
        return true;
    }

    public class EvAdapter2 extends BaseExpandableListAdapter{
        /**
         * The second-level node this adapter shows; set once in the constructor.
         */
        Book.Children children;

        public EvAdapter2(Book.Children children) {
            super();
            this.children = children;
        }

        @Override
        public int getGroupCount() {
            // Exactly one group, the node passed in; getGroup and getChild therefore ignore
            // groupPosition.
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return children.getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return children.getName();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Third-level entries come from the node's own getChildren list.
            Book.Children child = children.getChildren().get(childPosition);
            return child.getName();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Same sum as the outer adapter; with a single group this is just the child position.
            return groupPosition + childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Log.i(TAG, "getGroupView: 二级 index  ：" + groupPosition);
            String name = (String) getGroup(groupPosition);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ev_item2, parent,
                    false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(name);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Third-level rows use ev_item3, distinguishing them from the ev_item2 rows above.
            Log.i(TAG, "getGroupView: 三级 index  ：" + childPosition);
            String name = (String) getChild(groupPosition, childPosition);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ev_item3, parent,
                    false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(name);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}

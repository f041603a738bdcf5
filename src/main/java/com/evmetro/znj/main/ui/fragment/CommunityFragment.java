/*
 * Community tab listing the forum modules. onViewCreated sets up a list whose adapter reads the
 * shared modules list, and each onResume refetches the modules and replaces that list's contents.
 * Tapping a row opens that module's detail. When the tab resumes or becomes visible, a forum id
 * left on the host BaseTabActivity is opened once, then reset to -1.
 */
package com.evmetro.znj.main.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.model.ForumModule;
import com.evmetro.znj.main.ui.BaseTabActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** The community tab: the forum modules from the server; a tap opens the module. */
public class CommunityFragment extends BaseFragment {
    /**
     * Shared by the adapter and the request callback. It is refilled in place, so the adapter
     * keeps reading the same list object.
     */
    private final List<ForumModule> modules = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.community_module_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_forum_module, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ForumModule module = modules.get(position);
                ((TextView) holder.itemView.findViewById(R.id.forum_module_item_name)).setText(module.name);
                ((TextView) holder.itemView.findViewById(R.id.forum_module_item_count)).setText(
                        getString(R.string.forum_module_counts, module.subjectNum, module.replyNum, module.todayPostNum));
                // The module is captured at each bind, so a recycled row gets a new listener with
                // the current module's id.
                holder.itemView.setOnClickListener(v -> NavigationUtil.toForumModuleDetail(v.getContext(), module.id));
            }

            @Override
            public int getItemCount() {
                return modules.size();
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A hidden fragment stays resumed, so onResume alone would miss a switch to this tab.
            // This catches the tab becoming visible.
            openHostForum();
        }
    }

    /** The forum module that the main screen was asked to open (intent_key_forum_id), once. */
    private void openHostForum() {
        // Only a positive id counts. Writing -1 afterwards makes the next call find nothing, so
        // each requested module opens once.
        if (getActivity() instanceof BaseTabActivity && ((BaseTabActivity) getActivity()).forumId > 0) {
            NavigationUtil.toForumModuleDetail(getContext(), ((BaseTabActivity) getActivity()).forumId);
            ((BaseTabActivity) getActivity()).forumId = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openHostForum();
        // Refetched on every resume. Each answer replaces the whole list, and the adapter is told
        // that all of its data changed.
        RetrofitManager.getInstance().getForumService().getModules()
                .compose(RxUtil.data())
                .subscribe(new SimpleDisposableObserver<List<ForumModule>>() {
                    @Override
                    public void onNext(List<ForumModule> list) {
                        modules.clear();
                        modules.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

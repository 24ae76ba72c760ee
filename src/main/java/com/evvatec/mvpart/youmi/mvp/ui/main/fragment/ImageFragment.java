package com.evvatec.mvpart.youmi.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.MaterialBean;
import com.evvatec.mvpart.youmi.mvp.ui.mine.adapter.MaterialAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * A tab of picture posts: lists the images it is given. The profile passes type "my", an empty
 * keyword, the user's id and isPerson; the list shows the same for any of them.
 */
public class ImageFragment extends Fragment {
    public static ImageFragment newInstance(String type, String keyword, String userId, List<MaterialBean> images, boolean isPerson) {
        Bundle args = new Bundle();
        args.putSerializable("materials", new ArrayList<>(images));
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_materials, container, false);
        ArtUtils.configRecyclerView(list, new LinearLayoutManager(getContext()));
        list.setAdapter(new MaterialAdapter((List<MaterialBean>) getArguments().getSerializable("materials")));
        return list;
    }
}

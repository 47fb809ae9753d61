/*
 * Sets up its web view with WebActivity's shared settings, adds its own chrome client that drives
 * the progress bar, and loads the WEB_URL argument only when DomainWhitelist allows it. The url
 * reaches the fragment through the arguments that newInstance builds.
 */
package com.fenreren.jwjskandriod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.DomainWhitelist;
import com.fenreren.jwjskandriod.databinding.FragmentWebBinding;

/**
 * A server-defined 推荐 tab: its url in a bridged web view, with a loading bar.
 */
public class WebFragment extends Fragment {
    private FragmentWebBinding binding;

    /**
     * Builds a separate fragment carrying url in its arguments, so the url survives recreation;
     * the instance this is called on is not changed.
     */
    public WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("WEB_URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        WebActivity.initWebView(binding.webview, (AppCompatActivity) requireActivity());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100: progress 40 shows it, 100
                // hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getArguments() == null ? null : getArguments().getString("WEB_URL");
        if (DomainWhitelist.getInstance().isAllowed(url)) {
            binding.webview.loadUrl(url);
        }
        return binding.getRoot();
    }
}

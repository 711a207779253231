/*
 * Stacks a TextureView under a placeholder ImageView and plays a muted, looping video into the
 * texture. The video comes from a URL, or from the packaged raw banner resource when the URL is
 * empty, the device is offline or the player reports an error. Playback needs two things in either
 * order: a chosen source (setVideoUrlAndStart → loadVideo → startVideo) and a ready surface
 * (onSurfaceTextureAvailable), which retries startVideo if a source was chosen first. Once the
 * player is prepared it starts playing and the placeholder fades out. Destroying the surface
 * releases the player and the Surface.
 */
package com.ralrerel.hccommonui.banner;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.io.IOException;

import unnamed.NetworkUtils;
import unnamed.StringUtils;

/**
 * Banner 视频view，支持加载网络视频，网络视频不可播放时加载本地视频，视频准备好之前显示占位图
 */
public class BannerVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public TextureView textureView;

    public ImageView imageView;

    public String videoUrl;

    public MediaPlayer mediaPlayer;

    public boolean useFallback = false;

    public boolean surfaceReady = false;

    public Surface surface;

    public BannerVideoView(Context context) {
        super(context);
        initViews(context);
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        textureView = new TextureView(context);
        // Scales the texture by 1.01 about its centre, so the video overfills the frame by 0.5%
        // per side; on a 1000px-wide view that is 5px past each edge.
        textureView.setScaleX(1.01f);
        textureView.setScaleY(1.01f);
        textureView.setSurfaceTextureListener(this);

        // 创建背景图
        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // 将两个 View 加入布局
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the TextureView, so it draws on top and covers the video until
        // fadeOutAndHide runs.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event means the TextureView and ImageView children never receive
        // touches.
        return true;
    }

    // ===== SurfaceTextureListener =====

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceReady = true;
        this.surface = new Surface(surface);
        // Covers the case where loadVideo ran before the surface existed: startVideo returned
        // early, but videoUrl or useFallback kept the chosen source.
        if (this.videoUrl != null || useFallback) {
            startVideo();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceReady = false;
        // The player renders into this Surface, so it is stopped and released before the Surface
        // itself.
        releasePlayer();
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture, and nothing renders into
        // it after this.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // ===== 视频加载 =====

    public void setPlaceholder(int resId) {
        // Shows the placeholder again at full opacity; this undoes the alpha 0 and GONE left by an
        // earlier fade.
        imageView.setImageResource(resId);
        imageView.setVisibility(VISIBLE);
        imageView.setAlpha(1f);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setVideoUrlAndStart(String url) {
        this.videoUrl = url;
        loadVideo();
    }

    public final void loadVideo() {
        // Clears any earlier fallback, so each new URL gets its own attempt before the raw
        // resource is used.
        useFallback = false;
        // An empty or null URL, or no connection, goes straight to the raw resource without trying
        // the network.
        if (!StringUtils.isEmpty(videoUrl) && NetworkUtils.isConnected(getContext())) {
            startVideo();
        } else {
            showFallback();
        }
    }

    public final void showFallback() {
        useFallback = true;
        startVideo();
    }

    public final void startVideo() {
        // Without a surface the call does nothing; onSurfaceTextureAvailable calls it again later.
        if (!surfaceReady) {
            HCLog.i("BannerVideoView", "!isSurfaceAvailable !!!");
            return;
        }
        try {
            // Releases any previous player first, so at most one MediaPlayer exists per view.
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(surface);

            String dataSource;
            if (useFallback) {
                // Builds an android.resource URI from the package name and the raw resource id.
                dataSource = "android.resource://" + getContext().getPackageName() + "/" + R.raw.banner;
            } else {
                dataSource = this.videoUrl;
            }
            mediaPlayer.setDataSource(getContext(), Uri.parse(dataSource));
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(this::onVideoPrepared);
            mediaPlayer.setOnErrorListener(this::onVideoError);

            // Preparation runs asynchronously; the result arrives in onVideoPrepared or
            // onVideoError.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failed setDataSource is only logged; no fallback is tried and the placeholder
            // stays visible.
            HCLog.e("BannerVideoView", "prepareAndStart failed !!!");
        }
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final boolean onVideoError(MediaPlayer mp, int what, int extra) {
        HCLog.e("BannerVideoView", "MediaPlayer Error: " + what);
        // Falls back only once: if the raw resource itself fails, the error is just logged and
        // nothing retries.
        if (!useFallback) {
            showFallback();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }

    public final void onVideoPrepared(MediaPlayer mp) {
        HCLog.i("BannerVideoView", "MediaPlayer Prepared, starting...");
        mp.start();
        fadeOutAndHide();
    }

    public final void fadeOutAndHide() {
        // Fades the placeholder to alpha 0 over 800 ms and then sets it GONE, so it no longer
        // covers the video.
        imageView.animate().alpha(0f).setDuration(800).withEndAction(this::hideImage).start();
    }

    public final void hideImage() {
        imageView.setVisibility(GONE);
    }
}

/*
 * Shows a four-page swipeable tutorial with a dot indicator, then sends the user to the main web
 * view or to login. onCreate marks the tutorial as seen in SharedPreference before building the
 * views. initViews wires the pager, its adapter and the indicator so that page changes move the
 * highlighted dot. The inner adapter builds each page and picks an image and two texts by
 * position. Back presses are ignored, and the activity registers itself with CommandUtil as
 * current on creation and on resume.
 */
package com.cyrabex.auction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrabex.auction.R;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.util.CircleAnimIndicator;
import com.cyrabex.auction.util.CommandUtil;
import com.cyrabex.auction.util.CommonUtils;
import com.cyrabex.auction.util.MoveActivityUtil;
import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate; the adapter uses it for the inflater and for string
     * resources.
     */
    private Context mContext;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private CircleAnimIndicator pageIndicator;
    private RelativeLayout getStartRelativeLayout;
    private TextView signInTextView;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_in_hold, R.anim.anim_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Returns without calling super, so the back key does nothing on this screen.
        return;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupIndicator(int imgCnt) {
        // [s] Dot Paging 관련
        int indicatorSize = mContext.getResources().getDimensionPixelSize(R.dimen.auction_size_5);
        pageIndicator.setBgColor(CommonUtils.getInstance().getColor(mContext, R.color.transparent));
        pageIndicator.setItemMargin(mContext.getResources().getDimensionPixelSize(R.dimen.auction_size_5));
        pageIndicator.setAnimDuration(0);
        pageIndicator.createDotPanel(imgCnt, R.drawable.bg_pager_indicator_off, R.drawable.bg_pager_indicator_on, indicatorSize);
        // [e] Dot Paging 관련
    }

    private void initViews() {
        getStartRelativeLayout = (RelativeLayout)findViewById( R.id.tutorial_get_start_relative_layout);
        signInTextView = (TextView)findViewById( R.id.tutorial_sign_in_text_view);

        // Both clickable views route to onClick, which tells them apart by view id.
        getStartRelativeLayout.setOnClickListener(this);
        signInTextView.setOnClickListener(this);

        mViewPager = findViewById(R.id.tutorial_view_pager);
        pageIndicator = (CircleAnimIndicator)findViewById(R.id.pager_circle_indicator);

        // With four pages, a limit of 4 keeps all of them within range from any position, so
        // swiping never destroys and re-creates a page.
        mViewPager.setOffscreenPageLimit(4);
        // Must match the adapter's getCount of 4, or the dots and the pages fall out of step.
        int imgCnt = 4;
        setupIndicator(imgCnt);
        mPagerAdapter = new TutorialActivity.TutorialPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the highlighted dot to the page index the pager has just selected.
                pageIndicator.pageSelcted(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Set here as well as in onResume, so CommandUtil points to this activity from creation
        // onward.
        CommandUtil.getInstance().setCurrentActivity(this);

        setContentView(R.layout.activity_tutorial);
        // Written before the views are built, so SplashActivity skips the tutorial on later
        // launches even if the user leaves at once.
        new SharedPreference().setBoolean("preference_tutorial_active", false);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommandUtil.getInstance().setCurrentActivity(this); //해당 액티비티를 최상위 현재 액티비티로 등록
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Neither branch calls finish here.
        int id = v.getId();
        if (id == R.id.tutorial_get_start_relative_layout) {
            // Opens the main web view, the same target SplashActivity uses when no URL was passed.
            MoveActivityUtil.getInstance().moveWebViewActivity(this, AuctionWebActivity.TUTORIAL_RETURN_TYPE_MAIN);
        } else if (id == R.id.tutorial_sign_in_text_view) {
            MoveActivityUtil.getInstance().moveLoginActivity(this);
        }
    }

    // [s] 이미지 어뎁터
    private class TutorialPagerAdapter extends PagerAdapter {
        /**
         * Reassigned on every instantiateItem call rather than once.
         */
        private LayoutInflater layoutInflater;

        @Override
        public int getCount() {
            // Fixed at four; the switch in instantiateItem and the indicator count in initViews
            // rely on the same number.
            return 4;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = null;

            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.tutorial_image_item, container, false);

            TextView desc1TextView = view.findViewById(R.id.desc1_text_view);
            TextView desc2TextView = view.findViewById(R.id.desc2_text_view);
            ImageView tutorialImageView = view.findViewById(R.id.tutorial_image_view);

            switch(position) {
                case 0:
                    // Glide loads through the application context, and the same empty-photo
                    // drawable stands in while loading and on failure.
                    Glide.with(getApplicationContext())
                            .load(R.drawable.logo)
                            .error(R.drawable.main_photo_empty_android)
                            .placeholder(R.drawable.main_photo_empty_android)
                            .into(tutorialImageView);
                    // Html.fromHtml turns markup inside the string resources into styled text.
                    desc1TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_welcome)));
                    desc2TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_bid_easily_comment)));
                    break;
                case 1:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.tutorial1)
                            .error(R.drawable.main_photo_empty_android)
                            .placeholder(R.drawable.main_photo_empty_android)
                            .into(tutorialImageView);
                    desc1TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_no_license_comment)));
                    desc2TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_required_participate_comment)));
                    break;
                case 2:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.tutorial2)
                            .error(R.drawable.main_photo_empty_android)
                            .placeholder(R.drawable.main_photo_empty_android)
                            .into(tutorialImageView);
                    desc1TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_lowest_service_fee_comment)));
                    desc2TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_just_pay_for_buyer_fee_comment)));
                    break;
                case 3:
                    Glide.with(getApplicationContext())
                            .load(R.drawable.tutorial3)
                            .error(R.drawable.main_photo_empty_android)
                            .placeholder(R.drawable.main_photo_empty_android)
                            .into(tutorialImageView);
                    desc1TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_international_shipping_service)));
                    desc2TextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.common_full_coverage_comment)));
                    break;
            }
            // The page must be added here and the same view returned, because isViewFromObject
            // matches the two by identity.
            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
    // [e] 이미지 어뎁터
}

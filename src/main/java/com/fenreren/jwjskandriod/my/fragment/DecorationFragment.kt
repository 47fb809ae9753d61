/*
 * Lets the user pick a decoration frame inside SelectAvatarActivity and apply it to their profile.
 * When the view is created it lays out a three-column grid and requests the "AVATAR_BOX" list from
 * the server. The success callback rebuilds mList with the bundled local frames first and the
 * server frames after them, then hands it to the adapter. Tapping the use button sends the frame
 * of each entry flagged isSelect to the activity's updateUserProfile, but only for VIP users;
 * others get the activity's VIP notice.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.MyLife
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.FragmentPortraitBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.VIPBgResponse
import com.fenreren.jwjskandriod.model.request.UserProfileRequest
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity
import com.fenreren.jwjskandriod.my.adapter.PortraitAdapter
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class DecorationFragment: Fragment() {
    private var dataBinding: FragmentPortraitBinding? = null
    private var mActivity: SelectAvatarActivity? = null
    /**
     * Rebuilt in afterCreate and passed to the adapter, and the click handler reads isSelect from
     * it. Local frames always fill its first BACKGROUND_BOX.size positions, which
     * updateUserProfile relies on.
     */
    private  val mList = ArrayList<VIPBgResponse>()
    private val adapter: PortraitAdapter by lazy {
        PortraitAdapter(
            1
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws unless the host is SelectAvatarActivity, and every call back to the host
        // goes through mActivity.
        mActivity = activity as SelectAvatarActivity
        dataBinding = FragmentPortraitBinding.inflate(inflater, container, false)
        initView()
        initData()
        return dataBinding?.root!!
    }



    private fun initView() {
        dataBinding?.rvPortrait?.apply {
            isNestedScrollingEnabled = false
            isFocusable = false
            layoutManager = GridLayoutManager(requireActivity(),3)
            addItemDecoration(
                LinearLayouDecoration(
                    requireActivity(),
                    2,
                    R.dimen.border8,
                    R.color.transparent
                )
            )
            // A zero change duration lets notifyDataSetChanged redraw selection states without the
            // change animation.
            itemAnimator?.changeDuration = 0
            adapter = this@DecorationFragment.adapter
        }
        dataBinding?.tvUse?.setOnClickListener {
            if (MyLife.userIsVip) {
                // Every flagged entry sends its own update. With none flagged nothing is sent, yet
                // the success toast below still shows.
                for (i in mList.indices) {
                    if (mList[i].isSelect) {
                        updateUserProfile(mList[i], i)
                    }
                }
                FFApplication.successToast("装饰已修改")
                adapter.notifyDataSetChanged()

            } else {
                mActivity?.toastVipInfo(it)
            }
        }
    }

    /**
     * i is the entry's index in mList. For local entries it is also the BACKGROUND_BOX index,
     * which holds because local entries are added first and in the same order. Server entries send
     * their image URL instead.
     */
    private fun updateUserProfile(response: VIPBgResponse, i: Int) {
        val request = if (response.isLocal) {
            UserProfileRequest(
                backgroundBox = UserInfoBg.BACKGROUND_BOX[i]
            )
        } else {
            UserProfileRequest(
                backgroundBox = response.netUrl
            )
        }
        mActivity?.updateUserProfile(request)
    }

    private fun initData() {
        afterCreate()
        mActivity?.getVipDistance()
    }

    private fun afterCreate() {
        // Only onSuccess is handled, so a failed request leaves mList as it was.
        Bizz.getBackGround("AVATAR_BOX", object : FFNetWorkCallBack<BookBackGroundResponse?>() {
            override fun onSuccess(response: BookBackGroundResponse?) {
                // Cleared first because mList outlives the view, and a recreated view would
                // otherwise get duplicate entries.
                mList.clear()

                // For example, with three bundled frames and two server frames, mList ends with
                // local entries at 0–2 and remote ones at 3–4. A local entry starts selected when
                // its id equals the activity's current backgroundBox.
                for (i in UserInfoBg.BACKGROUND_BOX.indices) {
                    val response = VIPBgResponse()
                    response.id = UserInfoBg.BACKGROUND_BOX[i]
                    response.url = UserInfoBg.BACKGROUND_BOX_D_RID[i]
                    response.isLocal = true
                    response.isSelect =
                        UserInfoBg.BACKGROUND_BOX[i] == mActivity?.backgroundBox
                    mList.add(response)
                }

                response?.data?.forEach {
                    val response = VIPBgResponse()
                    response.id = it?.imgUrl
                    response.netUrl = it?.imgUrl
                    response.isLocal = false
                    // Server entries are preselected by comparing against
                    // UserInfoBg.background_box_d_rid, not against the activity's backgroundBox as
                    // the local entries are.
                    response.isSelect = TextUtils.equals(it?.imgUrl,UserInfoBg.background_box_d_rid)

                    mList.add(response)
                }
                adapter.setData(mList)
            }

        })
        // Runs right after the request is issued and before the callback, so the grid first shows
        // mList as it stands then, which is empty on first creation.
        adapter.setData(mList)
    }
}

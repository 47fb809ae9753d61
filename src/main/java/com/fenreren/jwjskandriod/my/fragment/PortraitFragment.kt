/*
 * Lets the user pick a profile picture from the bundled UserInfoBg.USER_ICON set inside
 * SelectAvatarActivity. When the view is created it lays out a three-column grid and fills mList
 * synchronously with one entry per icon, marking the one that matches the activity's current
 * profileImgUrl. Tapping use sends USER_ICON[i] for each selected entry to the activity's
 * updateUserProfile when the user is VIP, and otherwise asks the activity to show its VIP notice.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fenreren.jwjskandriod.MyLife
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.FragmentPortraitBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.VIPBgResponse
import com.fenreren.jwjskandriod.model.request.UserProfileRequest
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity
import com.fenreren.jwjskandriod.my.adapter.PortraitAdapter
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class PortraitFragment: Fragment() {
    private var dataBinding: FragmentPortraitBinding? = null
    private var mActivity: SelectAvatarActivity? = null
    /**
     * Its positions match USER_ICON one to one, so an index into it is also an index into
     * USER_ICON.
     */
    private  val mList = ArrayList<VIPBgResponse>()
    private val adapter: PortraitAdapter by lazy {
        PortraitAdapter(
            0
        )
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws unless the fragment is hosted by SelectAvatarActivity.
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
            // Zero change duration: selection changes redraw without the change animation.
            itemAnimator?.changeDuration = 0
            adapter = this@PortraitFragment.adapter
        }
        dataBinding?.tvUse?.setOnClickListener {
            if (MyLife.userIsVip) {
                // Each selected entry triggers its own request. With nothing selected no request
                // is sent, but the toast still appears.
                for (i in mList.indices) {
                    if (mList[i].isSelect) {
                        updateUserProfile(i)
                    }
                }
                FFApplication.successToast("头像已修改")
                adapter.notifyDataSetChanged()
            } else {
                mActivity?.toastVipInfo(it)
            }
        }
    }

    /**
     * Relies on mList and USER_ICON sharing indices, which afterCreate guarantees by building
     * mList straight from USER_ICON.
     */
    private fun updateUserProfile(i: Int) {
        val request = UserProfileRequest(
            profileImgUrl = UserInfoBg.USER_ICON[i]
        )
        mActivity?.updateUserProfile(request)
    }

    private fun initData() {
        afterCreate()
        mActivity?.getVipDistance()
    }

    private fun afterCreate() {
        // Cleared first because mList belongs to the fragment and survives view recreation, so a
        // second onCreateView would otherwise append duplicate icons.
        mList.clear()
        // USER_ICON_RID must be at least as long as USER_ICON, or the lookup throws. For example,
        // if the activity's profileImgUrl equals USER_ICON[2], only entry 2 starts selected, and a
        // null or unmatched value selects none.
        for (i in UserInfoBg.USER_ICON.indices) {
            val response = VIPBgResponse()
            response.id = UserInfoBg.USER_ICON[i]
            response.url = UserInfoBg.USER_ICON_RID[i]
            response.isSelect = UserInfoBg.USER_ICON[i] == mActivity?.profileImgUrl
            mList.add(response)
        }
        adapter.setData(mList)
    }
}

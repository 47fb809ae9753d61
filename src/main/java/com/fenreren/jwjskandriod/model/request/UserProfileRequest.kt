/*
 * Carries user profile fields: background, background box, nickname, profile image URL and theme.
 */
package com.fenreren.jwjskandriod.model.request

/**
 * Every field defaults to null.
 */
data class UserProfileRequest(
    var background: String? = null,
    var backgroundBox: String? = null,
    var nickname: String? = null,
    var profileImgUrl: String? = null,
    var theme: String? = null
)

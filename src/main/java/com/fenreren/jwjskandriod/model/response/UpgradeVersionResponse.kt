package com.fenreren.jwjskandriod.model.response

/**
 * 版本升级信息
 */
data class UpgradeVersionResponse(var bean: UpgradeVersion) : BaseResponse<UpgradeVersion>()

package sdk.util

// The SDK's preferences (sdk.track.core.common.util.PrefsHelper) under the name that SdkImpl uses.
typealias PrefsHelper = sdk.track.core.common.util.PrefsHelper

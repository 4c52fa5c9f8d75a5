package app.sdk.kit.common.settings

// The SDK's ad policy under the name that the ad config loader uses.
typealias PolicyConfig = sdk.platform.lib.module.config.PolicyConfig

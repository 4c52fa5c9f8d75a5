package sdk.core.config

// The SDK's settings (sdk.platform.lib.module.config.SdkConfig) under the name that SdkImpl uses.
typealias SdkConfig = sdk.platform.lib.module.config.SdkConfig

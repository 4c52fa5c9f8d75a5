// Stand-in for the cloud API SDK's credential (Tencent Cloud's; the served tencentcloud-sdk-java-common client needs an API version and a region that no first-commit line gives): the id and key
// that a client is made with. The client signs nothing here, so neither is kept.
package app.network.model.config

class ConnectionConfig(secretId: String, secretKey: String)

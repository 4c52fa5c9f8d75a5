// Stand-in for the cloud API SDK's credential (Tencent Cloud's, which no registry serves here): the id and key
// that a client is made with.
package app.network.model.config

class ConnectionConfig(val secretId: String, val secretKey: String)

// Stands in for a renamed HTTP client's configuration (Ktor's HttpClientConfig).
package client

class ClientConfig

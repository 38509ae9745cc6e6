// Stands in for Firebase's UserAgentPublisher (renamed).
package useragent;

public interface UserAgentPublisher {
}

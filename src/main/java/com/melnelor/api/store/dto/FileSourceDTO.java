package com.melnelor.api.store.dto;

/**
 * A file source: the file group it belongs to by name, and its secret.
 */
public record FileSourceDTO(String id, String name, String groupName, String secretKey) {
}

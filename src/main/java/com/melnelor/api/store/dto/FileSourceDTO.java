/*
 * Named file source within a group, carrying a secret key that reads may mask.
 */
package com.melnelor.api.store.dto;

public record FileSourceDTO(String id, String name, String groupName, String secretKey) {
}

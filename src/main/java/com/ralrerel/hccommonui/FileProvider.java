package com.ralrerel.hccommonui;

/**
 * class describe: A custom file provider from androidx
 */
public class FileProvider extends androidx.core.content.FileProvider {
}

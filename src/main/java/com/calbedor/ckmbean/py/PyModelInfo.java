package com.calbedor.ckmbean.py;

/**
 * 拼音词库信息
 */
public class PyModelInfo {
}

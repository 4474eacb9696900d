package com.calriRio.dto;

/**
 * @description: 空数据
 */
public class EmptyDto{
}

package com.valvalio.data.excel;

import android.text.TextUtils;

public class Cell {
	/**
	 * fill the container horizontally.
	 */
	public static final int FILL_HORIZONTAL = 0x07;

	/**
	 * place at the top vertical of the container.
	 */
	public static final int TOP = 0x30;

	/**
	 * place at the bottom vertical of the container.
	 */
	public static final int BOTTOM = 0x50;

	/**
	 * place at the right horizontal of the container.
	 */
	public static final int RIGHT = 0x05;

	/**
	 * place at the horizontal center of the container.
	 */
	public static final int CENTER_HORIZONTAL = 0x01;

	/**
	 * fill the container. vertical.
	 */
	public static final int FILL_VERTICAL = 0x70;

	/**
	 * place at the vertical center of the container.
	 */
	public static final int CENTER_VERTICAL = 0x10;

	/**
	 * fill the container both vertically and horizontally.
	 */
	public static final int FILL = 0x77;

	/**
	 * place at the left horizontal of the container.
	 */
	public static final int LEFT = 0x03;

	/**
	 * place at the center of the container.
	 */
	public static final int CENTER = CENTER_VERTICAL | CENTER_HORIZONTAL;

	/**
	 * Flag to clip the content vertically.
	 */
	public static final int CLIP_VERTICAL = 0x80;

	/**
	 * 标题栏的高度.
	 */
	public static int Title_Height;

	/**
	 * 一行最多显示6个字符.
	 */
	public static final int maxLineFontNum = 6;

	/**
	 * 列表每一个单元格的坐标位置.<br>
	 * 注意：赋值的时候<br>
	 * 实际表格中的行数=与{@link Cell#row}+1. <br>
	 * 实际表格中的列数=与{@link Cell#col}+1.
	 */
	public int row, col;
	/** 每一个单元格宽度和高度 */
	public int width, heihgt;
	/** 每一个单元格的内容. */
	public String value;
	/**
	 * 允许列进行每一个单元格说明显示<br>
	 * value本身过长的时候可以直接查看下说明.
	 */
	public String explain;
	/** 每一个单元格字体颜色 */
	public String colour;
	/** 单元格字体颜色 */
	public int fontColor;

	/** 单元格字体大小 */
	public float fontSize;

	/** 显示内容左边间距. */
	public int paddingLeft = 10;
	/**
	 * 显示位置，默认居中显示,可以设置居右{@link Cell#RIGHT}<br>
	 * 居左{@link Cell#LEFT} <br>
	 * 居上{@link Cell#TOP}<br>
	 * 居下{@link Cell#BOTTOM}<br>
	 */
	public int gravity = CENTER;

	/** truncate单元格字内容. */
	public TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

	/** 每个单元格背景色,如果为0的话,则由UI自己去控制背景. */
	public int bgResId;

	/** 文本类型单元格是否单行显示. */
	public boolean singleLine = true;

	/** 单元格的链接超级单元格. */
	public String href;
}

package com.xh.lib.utils;

import com.xh.lib.AppEngine;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * des:数字格式化规则 (build with {@link Builder}, read with {@link #cfRules()}):
 * <ul>
 * <li>price: 2 decimals from 1 up; below 1, 4 significant digits (at most 8 decimals), e.g.
 * 0.00012345 -> 0.0001235;</li>
 * <li>quantity: at most 2 decimals, trailing zeros dropped;</li>
 * <li>word: from 1 000 up the value is shortened with 2 decimals, K / M / B / T (Chinese: 万 / 亿 /
 * 万亿), e.g. 1234567 -> 1.23M;</li>
 * <li>format: thousands separators;</li>
 * <li>unit: the current unit's symbol in front ($), a minus sign before it;</li>
 * <li>sub price: a price in the pair's quote currency: no symbol, the quote unit after it, and up
 * to 8 decimals when that currency is not a fiat/stable one (e.g. "0.00001234 BTC").</li>
 * </ul>
 */
public class CFUtils {

    private static final List<String> FIAT_TYPES = Arrays.asList("USD", "USDT", "USDC", "BUSD", "DAI", "CNY");

    private final double number;
    private final boolean unit;
    private final boolean word;
    private final boolean format;
    private final boolean quantity;
    private final boolean subPriceRule;
    private final String formatUnit;
    private final String mCPType;

    private CFUtils(Builder b) {
        number = b.number;
        unit = b.unit;
        word = b.word;
        format = b.format;
        quantity = b.quantity;
        subPriceRule = b.subPriceRule;
        formatUnit = b.formatUnit;
        mCPType = b.mCPType;
    }

    /**
     * The unit prices are shown in.
     */
    public static String getCurrentUnit() {
        return "USD";
    }

    /**
     * A change rate given in percent, with its sign: 1.234 -> "+1.23%", -0.5 -> "-0.50%".
     */
    public static String percentage(double rate) {
        if (Double.isNaN(rate) || Double.isInfinite(rate)) {
            return "--";
        }
        String text = BigDecimal.valueOf(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return (rate > 0 && !text.equals("0.00") ? "+" : "") + text + "%";
    }

    public String cfRules() {
        double abs = Math.abs(number);
        String suffix = "";
        BigDecimal value;
        if (word && abs >= 1000) {
            boolean zh = "zh".equals(AppEngine.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
            double[] steps = zh ? new double[]{1e4, 1e8, 1e12} : new double[]{1e3, 1e6, 1e9, 1e12};
            String[] words = zh ? new String[]{"万", "亿", "万亿"} : new String[]{"K", "M", "B", "T"};
            int i = steps.length - 1;
            while (i > 0 && abs < steps[i]) {
                i--;
            }
            if (abs >= steps[i]) {
                abs = abs / steps[i];
                suffix = words[i];
            }
            value = BigDecimal.valueOf(abs).setScale(2, RoundingMode.HALF_UP);
        } else if (quantity) {
            value = strip(BigDecimal.valueOf(abs).setScale(2, RoundingMode.HALF_UP));
        } else if (subPriceRule && mCPType != null && !FIAT_TYPES.contains(mCPType.toUpperCase(Locale.US))) {
            value = strip(BigDecimal.valueOf(abs).setScale(8, RoundingMode.HALF_UP));
        } else if (abs >= 1 || abs == 0) {
            value = BigDecimal.valueOf(abs).setScale(abs == 0 ? 0 : 2, RoundingMode.HALF_UP);
        } else {
            BigDecimal significant = BigDecimal.valueOf(abs).round(new MathContext(4, RoundingMode.HALF_UP));
            value = strip(significant.setScale(Math.min(significant.scale(), 8), RoundingMode.HALF_UP));
        }
        String digits = format ? group(value) : value.toPlainString();
        StringBuilder out = new StringBuilder();
        if (number < 0 && value.signum() != 0) {
            out.append('-');
        }
        if (unit && !subPriceRule) {
            out.append('$');
        }
        out.append(digits).append(suffix);
        if (subPriceRule && formatUnit != null && !formatUnit.isEmpty()) {
            out.append(' ').append(formatUnit);
        }
        return out.toString();
    }

    private static BigDecimal strip(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        return stripped.scale() < 0 ? stripped.setScale(0) : stripped;
    }

    private static String group(BigDecimal value) {
        DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        df.setMinimumFractionDigits(Math.max(value.scale(), 0));
        df.setMaximumFractionDigits(Math.max(value.scale(), 0));
        return df.format(value);
    }

    /**
     * Reusable: each setter changes the builder, build() takes a snapshot.
     */
    public static class Builder {
        private double number;
        private boolean unit = true;
        private boolean word;
        private boolean format;
        private boolean quantity;
        private boolean subPriceRule;
        private String formatUnit;
        private String mCPType;

        public Builder setnumber(double number) {
            this.number = number;
            return this;
        }

        /**
         * Whether the currency symbol is shown (default yes).
         */
        public Builder setunit(boolean unit) {
            this.unit = unit;
            return this;
        }

        public Builder setword(boolean word) {
            this.word = word;
            return this;
        }

        public Builder setformat(boolean format) {
            this.format = format;
            return this;
        }

        public Builder setquantity(boolean quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setSubPriceRule(boolean subPriceRule) {
            this.subPriceRule = subPriceRule;
            return this;
        }

        public Builder setformat_unit(String formatUnit) {
            this.formatUnit = formatUnit;
            return this;
        }

        public Builder setmCPType(String mCPType) {
            this.mCPType = mCPType;
            return this;
        }

        /**
         * Text size of the unit in styled text; no effect on cfRules' plain text.
         */
        public Builder setunitSize(int unitSize) {
            return this;
        }

        /**
         * Text size of the word in styled text; no effect on cfRules' plain text.
         */
        public Builder setWordSize(int wordSize) {
            return this;
        }

        public CFUtils build() {
            return new CFUtils(this);
        }
    }
}

/*
 * Checks, under Robolectric, fixed expectations for the age, BMI, week, allergy-text and
 * UTC-timestamp rules of CommonUtils and the recommended kcal of KcalTable. Birth dates are built
 * relative to today by born, so the age-based cases hold on whatever day the tests run. The kcal
 * table is filled once, before any test, by fillTable.
 */
package com.alnonix.nungeumnutrition.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alnonix.nungeumnutrition.model.Allergie;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/**
 * The rules the jobs rest on: recommended kcal, age, BMI state, the week calendar, the allergy text and
 * the server's UTC timestamps.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static final CommonUtils utils = CommonUtils.getInstance();

    @BeforeClass
    public static void fillTable() {
        KcalTable.getInstance().initTable();
    }

    /**
     * Subtracts years, then months, then days from today and gives the ISO yyyy-MM-dd text;
     * born(2, 0, 1) is the date two years and one day ago.
     */
    private static String born(int years, int months, int days) {
        return LocalDate.now().minusYears(years).minusMonths(months).minusDays(days).toString();
    }

    @Test
    public void recommendedKcalByMonthsAgeSexAndBand() {
        KcalTable table = KcalTable.getInstance();
        assertEquals(550, table.getRecommendKcal(born(0, 3, 0), "m"));
        assertEquals(700, table.getRecommendKcal(born(0, 8, 0), "f"));
        assertEquals(2000, table.getRecommendKcal(born(7, 0, 0), "m"));
        assertEquals(1700, table.getRecommendKcal(born(7, 0, 0), "f"));
        // anything but "m" counts as female
        assertEquals(1700, table.getRecommendKcal(born(7, 0, 0), "x"));
        assertEquals(2700, table.getRecommendKcal(born(40, 0, 0), "m"));
        assertEquals(1700, table.getRecommendKcal(born(80, 0, 0), "f"));
    }

    @Test
    public void ageCountsOnlyPassedBirthdays() {
        assertEquals(5, utils.getAge(born(5, 0, 0)));
        assertEquals(4, utils.getAge(LocalDate.now().minusYears(5).plusDays(1).toString()));
        assertEquals(0, utils.getAge("not a date"));
        assertEquals(true, utils.isTwoYear(born(2, 0, 0)));
        assertEquals(false, utils.isTwoYear(born(1, 11, 0)));
        // 2 years and 1 month back counts as 2 × 12 + 1 = 25 months.
        assertEquals(25, utils.getMonthForAge(born(2, 1, 0)));
    }

    @Test
    public void bmiStateUsesChildAndAdultCutOffs() {
        // Just over two years old, so these asserts pin the child borders: 14.0 is under 14.12,
        // 18.94 is the last overweight value and 18.95 gives the obese state.
        String two = born(2, 0, 1);
        assertEquals("", utils.getBMIState(16, born(1, 0, 0)));
        assertEquals("저체중", utils.getBMIState(14.0, two));
        assertEquals("정상", utils.getBMIState(14.12, two));
        assertEquals("과체중", utils.getBMIState(18.94, two));
        assertEquals("비만", utils.getBMIState(18.95, two));
        assertEquals("정상", utils.getBMIState(22.9, born(30, 0, 0)));
        assertEquals("과체중", utils.getBMIState(23.5, born(30, 0, 0)));
        // 20 / (1.10 × 1.10) ≈ 16.53, so the weight is taken in kilograms and the height in
        // centimetres.
        assertEquals(16.53, utils.getBMI(20, 110), 0.01);
    }

    @Test
    public void weekCalendarRunsMondayToSundayAcrossMonths() {
        // 2026-12-31 and 2026-12-17 are Thursdays; the input is yyyyMMdd, the output dashed, and a
        // Monday such as 2026-12-28 maps to its own week.
        String[] week = {"2026-12-28", "2026-12-29", "2026-12-30", "2026-12-31", "2027-01-01", "2027-01-02", "2027-01-03"};
        assertArrayEquals(week, utils.weekCalendar("20261231"));
        assertArrayEquals(week, utils.weekCalendar("20261228"));
        assertEquals("2026-12-14", utils.weekCalendar("20261217")[0]);
    }

    @Test
    public void allergiesTextNamesEachFoodAndDefaultsToMeat() {
        assertEquals("계란, 채소, 고기", utils.getAllergiesText(Arrays.asList(
                new Allergie("egg", ""), new Allergie("vegetables", "사과"), new Allergie("pork", ""))));
        assertEquals("", utils.getAllergiesText(null));
    }

    @Test
    public void utcTimestampsKeepTheirInstantInAnyZone() {
        TimeZone device = TimeZone.getDefault();
        // Seoul is nine hours ahead of UTC, so any conversion that used the default zone would
        // move the instant; the finally block restores the device zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            long instant = 1797465600000L; // 2026-12-17T00:00:00.000Z
            assertEquals(instant, utils.convertTZFormatToLongTime("2026-12-17T00:00:00.000Z"));
            assertEquals(instant, utils.convertStringDateToMilliseconds("2026-12-17T00:00:00.000Z"));
            assertEquals("2026-12-17T00:00:00.000Z", utils.getDateForTZFormat(new Date(instant)));
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
